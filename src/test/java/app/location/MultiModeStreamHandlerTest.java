package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;
import firestore.core.DispatchRunnable;
import firestore.core.Query;
import java.nio.charset.StandardCharsets;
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
    private final List<Object> sent = new CopyOnWriteArrayList<>();

    private md.h_2 sink() {
        hub.setMessageHandler("events", (message, reply) -> sent.add(message));
        return new md.h_2(hub, "events");
    }

    @Test
    public void ms0ReportsProviderChangesUntilCancelled() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        MultiModeStreamHandler handler = new MultiModeStreamHandler();
        handler.context = context;
        handler.onListen(null, sink());
        context.sendBroadcast(new Intent("android.location.PROVIDERS_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        handler.onCancel(null);
        context.sendBroadcast(new Intent("android.intent.action.PROVIDER_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(List.of(1)), sent);
    }

    private static String element(String json) {
        return json.getBytes(StandardCharsets.UTF_8).length + json;
    }

    private FirebaseFirestore load(String bundle) throws Exception {
        FirebaseFirestore firestore = new FirebaseFirestore(null);
        firestore.d();
        new MultiModeStreamHandler(firestore, bundle.getBytes(StandardCharsets.UTF_8)).onListen(null, sink());
        firestore.k.asyncQueue.executor.submit(() -> { }).get();
        return firestore;
    }

    @Test
    public void ms1LoadsBundleDocumentsAndNamedQueries() throws Exception {
        String root = "projects/p/databases/d/documents";
        FirebaseFirestore firestore = load(element("{\"metadata\":{\"totalDocuments\":2,\"totalBytes\":500}}")
                + element("{\"namedQuery\":{\"name\":\"rooms\",\"bundledQuery\":{\"parent\":\"" + root
                        + "\",\"structuredQuery\":{\"from\":[{\"collectionId\":\"rooms\"}]},\"limitType\":\"LAST\"}}}")
                + element("{\"document\":{\"name\":\"" + root + "/rooms/a\",\"fields\":{\"n\":{\"integerValue\":\"1\"}}}}")
                + element("{\"document\":{\"name\":\"" + root + "/rooms/b\",\"fields\":{}}}"));
        Map last = (Map) ((List) sent.get(sent.size() - 1)).get(0);
        assertEquals(4, sent.size());
        assertEquals("SUCCESS", last.get("taskState"));
        assertEquals(2L, last.get("documentsLoaded"));
        assertEquals(Map.of("n", 1L), firestore.k.localStore.remoteDocuments.get(new model.DocumentKey("rooms/a")));
        TaskCompletionSource named = new TaskCompletionSource();
        new DispatchRunnable(firestore.k, "rooms", named, 1).run();
        Query query = (Query) named.getTask().getResult();
        assertEquals("rooms", query.path);
        assertEquals(Query.LimitType.LIMIT_TO_LAST, query.limitType);
    }

    @Test
    public void ms1MalformedBundleReachesTheSinkAsAnError() throws Exception {
        load("9{\"metadata");
        assertEquals("firebase_firestore", ((List) sent.get(0)).get(0));
        assertNull(sent.get(1));
    }
}
