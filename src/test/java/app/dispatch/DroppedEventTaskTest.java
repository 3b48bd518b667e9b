package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import camera.core.MeteringCamera;
import futures.FutureCompleter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeoutException;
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
    private final SqlEventStore store = new SqlEventStore(RuntimeEnvironment.getApplication(), "events.db");

    private long readLong(String sql) {
        try (Cursor cursor = store.getReadableDatabase().rawQuery(sql, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void deMeterQueuesFocusAndMeteringOnTheExecutor() throws Exception {
        List<Runnable> queued = new ArrayList<>();
        MeteringCamera camera = new MeteringCamera();
        FocusMeteringController controller = new FocusMeteringController(queued::add, Executors.newSingleThreadScheduledExecutor(), camera);
        FutureCompleter focused = new FutureCompleter();
        assertEquals("startFocusAndMetering", new DroppedEventTask(controller, 5000, null).attachCompleter(focused));
        queued.remove(0).run();
        camera.lockFocus(true);
        assertEquals(true, focused.a.get());
        FutureCompleter late = new FutureCompleter();
        new DroppedEventTask(controller, 1, null).attachCompleter(late);
        queued.remove(0).run();
        ExecutionException failure = org.junit.Assert.assertThrows(ExecutionException.class, late.a::get);
        assertTrue(failure.getCause() instanceof TimeoutException);
    }

    @Test
    public void deDropInsertsThenIncrementsTheCount() {
        store.inTransaction(new DroppedEventTask("src", 3, DropReason.CACHE_FULL));
        store.inTransaction(new DroppedEventTask("src", 2, DropReason.CACHE_FULL));
        store.inTransaction(new DroppedEventTask("src", 4, DropReason.MESSAGE_TOO_OLD));
        assertEquals(5, readLong("SELECT events_dropped_count FROM log_event_dropped WHERE reason = 2"));
        assertEquals(2, readLong("SELECT COUNT(*) FROM log_event_dropped"));
    }

    @Test
    public void deNextWritesClockPlusCountForTheTarget() {
        Uploader uploader = new Uploader(new TimeSource(), store);
        long before = System.currentTimeMillis();
        assertSame(null, store.runCriticalSection(new DroppedEventTask(uploader, 500, new TransportTarget("cct"))));
        store.runCriticalSection(new DroppedEventTask(uploader, 60000, new TransportTarget("cct")));
        long next = readLong("SELECT next_request_ms FROM transport_contexts WHERE backend_name = 'cct'");
        assertTrue(next >= before + 60000 && next <= System.currentTimeMillis() + 60000);
        assertEquals(1, readLong("SELECT COUNT(*) FROM transport_contexts"));
    }
}
