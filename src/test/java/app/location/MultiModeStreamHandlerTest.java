/*
 * Exercises MultiModeStreamHandler in two roles over one shared sink on the hub's "events"
 * channel: as a provider-change listener bound to a Context, and as a Firestore bundle loader
 * built from raw bytes. Listener tests pump the main looper so broadcasts get delivered. Bundle
 * tests wait on the Firestore async queue before they read the recorded messages, the loaded
 * documents and the resolved named query.
 */
package app.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;
import firestore.core.DispatchRunnable;
import firestore.core.Query;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import messaging.MessageHub;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiModeStreamHandlerTest {
    private final MessageHub hub = new MessageHub();
    /**
     * CopyOnWriteArrayList lets the handler append from a worker thread while the test thread
     * reads.
     */
    private final List<Object> sent = new CopyOnWriteArrayList<>();
    private final md.h_2 sink = new md.h_2(hub, "events");

    {
        // Registered in an instance initializer, so the handler is in place before any test method
        // uses the sink.
        hub.setMessageHandler("events", (message, reply) -> sent.add(message));
    }

    @Test
    public void ms0ReportsProviderChangesUntilCancelled() {
        Context context = RuntimeEnvironment.getApplication();
        MultiModeStreamHandler handler = new MultiModeStreamHandler();
        handler.context = context;
        handler.onListen(null, sink);
        context.sendBroadcast(new Intent("android.location.PROVIDERS_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        handler.onCancel(null);
        context.sendBroadcast(new Intent("android.intent.action.PROVIDER_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        // Only one message, the list [1], is expected to reach the sink.
        assertEquals(List.of(List.of(1)), sent);
    }

    /**
     * Length-prefixes a JSON element the way the bundle format frames it, so "{}" becomes "2{}".
     * The count is in chars, which equals the byte count for the ASCII text used here.
     */
    private static String element(String json) {
        return json.length() + json;
    }

    private FirebaseFirestore load(String bundle) throws Exception {
        FirebaseFirestore firestore = new FirebaseFirestore(null);
        firestore.d();
        new MultiModeStreamHandler(firestore, bundle.getBytes()).onListen(null, sink);
        // Waiting on an empty task submitted to the async queue's executor lets the loading work
        // queued before it finish before the caller asserts.
        firestore.k.asyncQueue.executor.submit(() -> { }).get();
        return firestore;
    }

    @Test
    public void ms1LoadsBundleDocumentsAndNamedQueries() throws Exception {
        String root = "projects/p/databases/d/documents/";
        FirebaseFirestore firestore = load(element("{\"metadata\":{\"totalDocuments\":2,\"totalBytes\":500}}")
                + element("{\"namedQuery\":{\"name\":\"rooms\",\"bundledQuery\":{\"parent\":\"" + root + "\",\"structuredQuery\":{\"from\":[{\"collectionId\":\"rooms\"}]},\"limitType\":\"LAST\"}}}")
                + element("{\"document\":{\"name\":\"" + root + "rooms/a\",\"fields\":{\"n\":{\"integerValue\":\"1\"}}}}")
                + element("{\"document\":{\"name\":\"" + root + "rooms/b\",\"fields\":{}}}"));
        // The fourth recorded message is the final progress map, expected to report SUCCESS with
        // both documents loaded.
        Map last = (Map) ((List) sent.get(3)).get(0);
        assertEquals(List.of("SUCCESS", 2L), List.of(last.get("taskState"), last.get("documentsLoaded")));
        assertEquals(Map.of("n", 1L), firestore.k.localStore.remoteDocuments.get(new model.DocumentKey("rooms/a")));
        TaskCompletionSource named = new TaskCompletionSource();
        new DispatchRunnable(firestore.k, "rooms", named, 1).run();
        Query query = (Query) named.getTask().getResult();
        // The bundle's limitType "LAST" is expected to come back as LIMIT_TO_LAST.
        assertEquals(List.of("rooms", Query.LimitType.LIMIT_TO_LAST), List.of(query.path, query.limitType));
    }

    @Test
    public void ms1MalformedBundleReachesTheSinkAsAnError() throws Exception {
        load("9{\"metadata");
        // A truncated element is expected to produce an error whose first item is the
        // "firebase_firestore" code, followed by a null message.
        assertEquals("firebase_firestore", ((List) sent.get(0)).get(0));
        assertNull(sent.get(1));
    }
}
