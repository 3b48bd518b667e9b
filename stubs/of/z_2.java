// Stand-in for the camera library's executors: S() the shared I/O pool, w() the direct executor.
package of;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class z_2 {
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    public static Executor S() {
        return IO;
    }

    public static Executor w() {
        return Runnable::run;
    }
}
