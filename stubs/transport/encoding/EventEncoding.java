// Stand-in for the transport library's payload encoding name.
package transport.encoding;

public final class EventEncoding {
    public final String name;

    public EventEncoding(String name) {
        this.name = name;
    }
}
