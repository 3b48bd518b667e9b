// Stand-in for CameraX's camera (no device): the executor its work runs on and its session
// configuration updates.
package u;

import java.util.concurrent.Executor;

public final class n_2 {
    public final Executor c;
    public int sessionConfigUpdates;

    public n_2(Executor c) {
        this.c = c;
    }
}
