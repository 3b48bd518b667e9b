// Stand-in for CameraX's audio source (no microphone): its executor (a) and whether it is released.
package t0;

import java.util.concurrent.Executor;

public final class d_2 {
    public final Executor a;
    public boolean released;

    public d_2(Executor a) {
        this.a = a;
    }
}
