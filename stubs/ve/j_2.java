// Stand-in for Guava's Futures helpers: an immediate future, and a future's outcome handed to a
// completer on an executor.
package ve;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import concurrent.PendingFuture;

public final class j_2 {
    public static ba.c_2 J(Object value) {
        PendingFuture future = new PendingFuture();
        future.complete(value);
        return future;
    }

    // With propagateCancellation false, cancelling the completer's future leaves the source alone.
    public static void X(boolean propagateCancellation, ba.c_2 future, b1.i_2 completer, Executor executor) {
        future.addListener(() -> {
            try {
                completer.b(future.get());
            } catch (ExecutionException e) {
                completer.d(e.getCause());
            } catch (CancellationException | InterruptedException e) {
                completer.c();
            }
        }, executor);
        if (propagateCancellation) {
            completer.a.whenComplete((value, error) -> future.cancel(false));
        }
    }
}
