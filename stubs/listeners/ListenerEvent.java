// Stand-in for an event delivered to each registered listener.
package listeners;

public interface ListenerEvent {
    void invoke(Object listener);
}
