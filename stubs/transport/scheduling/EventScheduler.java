// Stand-in for the transport library's scheduler: backends by name, the event store and its guard.
package transport.scheduling;

import java.util.Map;
import java.util.logging.Logger;

import transport.backend.TransportBackend;
import transport.store.SqlEventStore;
import transport.sync.SyncGuard;

public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("DefaultScheduler");

    public final Map<String, TransportBackend> backendRegistry;
    public final SqlEventStore eventStore;
    public final SyncGuard guard;

    public EventScheduler(Map<String, TransportBackend> backendRegistry, SqlEventStore eventStore) {
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.guard = eventStore;
    }
}
