// Stand-in for CameraX's encoder surface callback: the encoder's input surface completes the
// session's configure future.
package q0;

import android.view.Surface;

public final class s0_2 {
    public final u0_2 session;
    public final b1.i_2 completer;
    public final Object spec;

    public s0_2(u0_2 session, b1.i_2 completer, Object spec) {
        this.session = session;
        this.completer = completer;
        this.spec = spec;
    }

    public void a(Surface surface) {
        completer.b(surface);
    }
}
