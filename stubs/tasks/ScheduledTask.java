// Stand-in for the transport scheduler's store step, run under the guard: the event is persisted
// for its target.
package tasks;

import transport.context.TransportEvent;
import transport.context.TransportTarget;
import transport.scheduling.EventScheduler;
import transport.sync.GuardedSection;

public final class ScheduledTask implements GuardedSection {
    public final EventScheduler scheduler;
    public final TransportTarget target;
    public final TransportEvent event;

    public ScheduledTask(EventScheduler scheduler, TransportTarget target, TransportEvent event, int kind) {
        this.scheduler = scheduler;
        this.target = target;
        this.event = event;
    }

    @Override
    public Object scheduleDroppedEvent() {
        scheduler.eventStore.persist(target, event);
        return null;
    }
}
