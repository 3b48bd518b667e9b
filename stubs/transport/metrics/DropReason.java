// Stand-in for the transport library's reasons for dropping events, each with its number.
package transport.metrics;

public enum DropReason {
    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1),
    CACHE_FULL(2);

    public final int number;

    DropReason(int number) {
        this.number = number;
    }
}
