// Stand-in for the concurrent-futures completer: b sets the value, d the failure, c cancels;
// the future a shows the outcome.
package b1;

import java.util.concurrent.CompletableFuture;

public class i_2 {
    public final CompletableFuture a = new CompletableFuture();

    public boolean b(Object value) {
        return a.complete(value);
    }

    public boolean c() {
        return a.cancel(false);
    }

    public boolean d(Throwable error) {
        return a.completeExceptionally(error);
    }
}
