// Stand-in for CameraX's focus and metering control: whether the camera is active (d), the capture
// template (n), the camera control (a), the executor (b) and the metering it runs.
package u;

import java.util.concurrent.Executor;

public final class z1_2 {
    public boolean d;
    public int n;
    public final CameraControl a;
    public final Executor b;
    public boolean metering;

    public z1_2(CameraControl a, Executor b) {
        this.a = a;
        this.b = b;
    }
}
