// Stand-in for the concurrent-futures completer: b sets the value, d the failure, c cancels;
// the future a shows the outcome. getFuture hands a new completer to a resolver.
package b1;

import concurrent.PendingFuture;

public class i_2 {
    public final PendingFuture a = new PendingFuture();

    public static PendingFuture getFuture(j_2 resolver) {
        i_2 completer = new i_2();
        resolver.N(completer);
        return completer.a;
    }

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
