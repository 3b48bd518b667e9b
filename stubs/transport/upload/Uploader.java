// Stand-in for the transport library's uploader: its clock and event store.
package transport.upload;

import transport.store.SqlEventStore;
import transport.time.TimeSource;

public final class Uploader {
    public final TimeSource clock;
    public final SqlEventStore eventStore;

    public Uploader(TimeSource clock, SqlEventStore eventStore) {
        this.clock = clock;
        this.eventStore = eventStore;
    }
}
