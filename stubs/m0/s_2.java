// Stand-in for CameraX's small runnables, by kind: 8 releases an audio source and completes the
// completer, 20 hands the surface to the encoder callback.
package m0;

import android.view.Surface;

public final class s_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public s_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((t0.d_2) target).released = true;
            ((b1.i_2) value).b(null);
        } else {
            ((q0.s0_2) target).a((Surface) value);
        }
    }
}
