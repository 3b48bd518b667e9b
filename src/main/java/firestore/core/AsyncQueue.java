/*
 * Serializes client work on a single-thread executor. enqueue wraps each runnable so that its
 * normal end or runtime exception completes the Task returned to the caller.
 */
package firestore.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Runs the client's work in order on one worker thread.
public final class AsyncQueue {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public Task enqueue(Runnable task) {
        TaskCompletionSource source = new TaskCompletionSource();
        executor.execute(() -> {
            try {
                task.run();
                source.setResult(null);
            } catch (RuntimeException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
