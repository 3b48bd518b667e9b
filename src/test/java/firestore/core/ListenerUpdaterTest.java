/*
 * ListenerUpdater kind 0 registers a snapshots-in-sync listener on the client's event manager and
 * calls it once at once with null value and error; kind 1 removes it again.
 */
package firestore.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import firestore.remote.FirestoreBackend;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerUpdaterTest {
    @Test
    public void luAddsListenerCallsItThenRemovesIt() {
        Client client = new Client(new FirestoreBackend());
        List<Object> events = new ArrayList<>();
        // A direct executor delivers the listener's call inline, so the event is recorded before
        // the assertion runs.
        QueuedEventListener listener = new QueuedEventListener(Runnable::run, (value, error) -> events.add(Arrays.asList(value, error)));
        new ListenerUpdater(client, listener, 0).run();
        assertEquals(List.of(Arrays.asList(null, null)), events);
        assertTrue(client.eventManager.snapshotsInSyncListeners.contains(listener));
        new ListenerUpdater(client, listener, 1).run();
        assertTrue(client.eventManager.snapshotsInSyncListeners.isEmpty());
    }
}
