// Stand-in for an executor-backed coroutine dispatcher.
package dispatching;

import java.util.concurrent.Executor;

public class Dispatcher {
    final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }

    public boolean needsDispatch() {
        return true;
    }

    public void dispatch(Object context, Runnable task) {
        // A rejected task throws here; the kotlinx executor dispatcher instead cancels the
        // context's job and runs the task on Dispatchers.IO.
        executor.execute(task);
    }
}
