// Stand-in for Guava's ListenableFuture: a future that runs listeners on their executor when done.
package ba;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface c_2 extends Future {
    void addListener(Runnable listener, Executor executor);
}
