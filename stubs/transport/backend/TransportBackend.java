// Stand-in for the transport library's backend type.
package transport.backend;

public interface TransportBackend {
}
