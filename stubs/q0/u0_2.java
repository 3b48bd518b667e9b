// Stand-in for CameraX's video encoder session: the encoder's executor (a), the callback executor
// (b), the encoder factory (c) and the configured encoder (d).
package q0;

import java.util.concurrent.Executor;

public final class u0_2 {
    public final Executor a;
    public final Executor b;
    public final app.dispatch.CaptureResultCheck c;
    public x0.e0_2 d;

    public u0_2(Executor a, Executor b, app.dispatch.CaptureResultCheck c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
