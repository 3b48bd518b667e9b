/*
 * Tests three uses of DroppedEventTask against Robolectric-backed collaborators. The first
 * attaches a completer to a focus-and-metering request with a timeout. The second counts dropped
 * events in a SQLite event store, and the third schedules a transport target's next request time.
 */
package app.dispatch;

import static org.junit.Assert.*;

import camera.core.MeteringCamera;
import futures.FutureCompleter;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import transport.context.TransportTarget;
import transport.metrics.DropReason;
import transport.store.SqlEventStore;
import transport.time.TimeSource;
import transport.upload.Uploader;

@RunWith(RobolectricTestRunner.class)
public class DroppedEventTaskTest {
    /**
     * JUnit creates a new test instance per method, so each test opens its own store over
     * "events.db".
     */
    private final SqlEventStore store = new SqlEventStore(RuntimeEnvironment.getApplication(), "events.db");

    private long readLong(String sql) {
        return android.database.DatabaseUtils.longForQuery(store.getReadableDatabase(), sql, null);
    }

    @Test
    public void deMeterQueuesFocusAndMeteringOnTheExecutor() throws Exception {
        MeteringCamera camera = new MeteringCamera();
        var controller = new FocusMeteringController(Runnable::run, Executors.newSingleThreadScheduledExecutor(), camera);
        FutureCompleter focused = new FutureCompleter();
        // attachCompleter returns a descriptive tag, and the future stays pending until the camera
        // reports focus locked.
        assertEquals("startFocusAndMetering", new DroppedEventTask(controller, 5000, null).attachCompleter(focused));
        camera.lockFocus(true);
        assertEquals(true, focused.a.get());
        FutureCompleter late = new FutureCompleter();
        // A 1 ms timeout expires before any focus lock, failing the future with a
        // TimeoutException.
        new DroppedEventTask(controller, 1, null).attachCompleter(late);
        assertTrue(assertThrows(ExecutionException.class, late.a::get).getCause() instanceof TimeoutException);
    }

    @Test
    public void deDropInsertsThenIncrementsTheCount() {
        // Same source and reason twice: the first call inserts 3, the second adds 2, giving 5
        // under stored reason code 2.
        store.inTransaction(new DroppedEventTask("src", 3, DropReason.CACHE_FULL));
        store.inTransaction(new DroppedEventTask("src", 2, DropReason.CACHE_FULL));
        assertEquals(5, readLong("SELECT events_dropped_count FROM log_event_dropped WHERE reason = 2"));
    }

    @Test
    public void deNextWritesClockPlusCountForTheTarget() {
        Uploader uploader = new Uploader(new TimeSource(), store);
        long before = System.currentTimeMillis();
        store.runCriticalSection(new DroppedEventTask(uploader, 500, new TransportTarget("cct")));
        long next = readLong("SELECT next_request_ms FROM transport_contexts WHERE backend_name = 'cct'");
        // next_request_ms is the clock at run time plus 500, so it must fall between bounds taken
        // before and after the call.
        assertTrue(next >= before + 500 && next <= System.currentTimeMillis() + 500);
    }
}
