// Stand-in for a limit raise from its previous value.
package backoff;

public class LimitIncrease {
    public final AdaptiveLimit limit;
    public final long previous;

    public LimitIncrease(AdaptiveLimit limit, long previous) {
        this.limit = limit;
        this.previous = previous;
    }
}
