// Stand-in for a bounded coroutine dispatcher: its queue.
package dispatching;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class BoundedDispatcher {
    public final Dispatcher delegate;
    public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public BoundedDispatcher(Dispatcher delegate) {
        this.delegate = delegate;
    }

    public Runnable nextTask() {
        return queue.poll();
    }
}
