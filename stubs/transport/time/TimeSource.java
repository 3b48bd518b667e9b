// Stand-in for the transport library's wall clock.
package transport.time;

public class TimeSource {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
