// Stand-in for CameraX's encoder surface input: the input surface (b), the callback (d) and its
// executor (e), guarded by a; f is the encoder.
package x0;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class d0_2 extends m_2 {
    public final Object a = new Object();
    public Surface b;
    public q0.s0_2 d;
    public Executor e;
    public final e0_2 f;

    public d0_2(e0_2 f) {
        this.f = f;
        this.b = new Surface(new SurfaceTexture(0));
    }
}
