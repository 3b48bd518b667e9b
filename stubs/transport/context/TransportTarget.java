// Stand-in for the transport library's context: the backend an event goes to.
package transport.context;

public final class TransportTarget {
    public final String backendName;

    public TransportTarget(String backendName) {
        this.backendName = backendName;
    }
}
