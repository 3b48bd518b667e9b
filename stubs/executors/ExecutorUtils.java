// Stand-in for CameraX's executors: the direct executor runs a task on the calling thread.
package executors;

import java.util.concurrent.Executor;

public final class ExecutorUtils {
    public static Executor directExecutor() {
        return Runnable::run;
    }
}
