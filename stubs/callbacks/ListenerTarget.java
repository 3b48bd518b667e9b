// Stand-in for a listener that an event is delivered to.
package callbacks;

public final class ListenerTarget {
}
