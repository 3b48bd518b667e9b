// Stand-in for the transport library's critical section, run under the guard.
package transport.sync;

public interface GuardedSection {
    Object scheduleDroppedEvent();
}
