/*
 * Runs SwitchRunnable in each of kinds 0 to 16, where the last constructor argument picks what run
 * does with the four objects before it. The kinds cover camera session closing and capture
 * callbacks, saving a picture, surface processing and media-source events. They also cover
 * transport event persistence, Firestore client setup, aggregation and named queries, core plugin
 * app setup, and WebView error forwarding to Dart over a message channel. Most tests call run
 * directly; those that block on Play services Tasks go through onWorker, and Firestore tests first
 * seed an in-memory backend through firestore. Assertions read the collaborators' recorded state
 * or the results delivered to callbacks.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.*;
import android.os.Build;
import android.webkit.*;
import app.plugins.helpers.ImageCaptureUseCase;
import app.plugins.helpers.OutputOptions;
import app.plugins.helpers.SurfaceInput;
import bundle.BundledQuery;
import bundle.NamedQuery;
import camera.callbacks.CaptureCallbackRelay;
import camera.core.SurfaceHandle;
import capture.ImageSavedHandler;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;
import coreplugin.*;
import firestore.api.*;
import firestore.auth.UserCredentials;
import firestore.core.Client;
import firestore.core.Query;
import firestore.core.Target;
import firestore.plugin.*;
import firestore.remote.FirestoreBackend;
import firestoreapi.FirestoreSettings;
import firestoreplugin.FirestoreAppArgs;
import firestoreplugin.FirestoreHelper;
import firestoreplugin.VoidResult;
import futures.FutureCompleter;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import media.source.*;
import messaging.MessageHub;
import model.DocumentKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import tasks.SurfaceOutputConfig;
import tasks.SurfaceProcessorNode;
import transport.cct.HttpBackend;
import transport.context.TransportEvent;
import transport.context.TransportTarget;
import transport.scheduling.EventScheduler;
import transport.store.SqlEventStore;
import webkit.ResourceErrorCompat;
import webview.CompatWebViewClient;
import webview.WebViewClientApi;
import webview.WebViewClientImpl;

@RunWith(RobolectricTestRunner.class)
public class SwitchRunnableTest {
    /**
     * Collects successes and errors into one list in arrival order, so a test can check several
     * runs by index.
     */
    static class Results extends ArrayList<Object> implements VoidResult {
        public void success(Object result) {
            add(result);
        }

        public void error(Throwable error) {
            add(error);
        }
    }

    /**
     * Query over the rooms collection with -1 in the limit slot; shared by the aggregation tests,
     * one of which checks that running it sets memoizedTarget.
     */
    private static final Query ROOMS = new Query("rooms", null, null, null, -1, null, null, null);
    private static final DocumentFieldPath N = DocumentFieldPath.fromString("n");

    /**
     * Runs body on a fresh single-thread executor and waits for it; Tasks.await throws when called
     * on the main thread, so blocking kinds must run here, and anything the body throws arrives
     * wrapped in ExecutionException.
     */
    private static Object onWorker(Callable body) throws Exception {
        return Executors.newSingleThreadExecutor().submit(body).get();
    }

    /**
     * Builds the task with kind as the selector and runs it on the calling thread.
     */
    private static void run(Object a, Object b, Object c, Object d, int kind) {
        new SwitchRunnable(a, b, c, d, kind).run();
    }

    /**
     * Gets the Firestore instance for name through the plugin helper and seeds its backend with
     * documents, a map from DocumentKey to field maps.
     */
    private static FirebaseFirestore firestore(String name, Map documents) {
        FirebaseFirestore firestore = FirestoreHelper.getFirestore(new FirestoreAppArgs(name, new FirestoreSettings(null, false)));
        firestore.d();
        firestore.k.syncEngine.remoteStore.backend.documents.putAll(documents);
        return firestore;
    }

    @Test
    public void sr0ClosingSessionReleasedSurfaceClosedThenOnClosed() {
        CameraImpl camera = new CameraImpl();
        CaptureSession session = new CaptureSession();
        camera.closingSessions.add(session);
        SurfaceHandle surface = new SurfaceHandle();
        List<Boolean> onClosed = new ArrayList<>();
        // The callback snapshots session.released and surface.closed when it runs, so a true
        // result proves both happened before onClosed.
        run(camera, session, surface, (Runnable) () -> onClosed.add(session.released && surface.closed), 0);
        assertTrue(camera.closingSessions.isEmpty());
        assertEquals(List.of(true), onClosed);
    }

    /**
     * Kinds 1, 2 and 3 each forward to one CaptureCallback method; the list shows which methods
     * fired.
     */
    private static List<String> capture(int kind) {
        List<String> calls = new ArrayList<>();
        run(new CaptureCallbackRelay(new CameraCaptureSession.CaptureCallback() {
            public void onCaptureProgressed(CameraCaptureSession s, CaptureRequest r, CaptureResult c) {
                calls.add("progressed");
            }

            public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest r, TotalCaptureResult c) {
                calls.add("completed");
            }

            public void onCaptureFailed(CameraCaptureSession s, CaptureRequest r, CaptureFailure c) {
                calls.add("failed");
            }
        }), null, null, null, kind);
        return calls;
    }

    @Test
    public void sr1CaptureProgressedReachesCallback() {
        assertEquals(List.of("progressed"), capture(1));
    }

    @Test
    public void sr2CaptureCompletedReachesCallback() {
        assertEquals(List.of("completed"), capture(2));
    }

    @Test
    public void sr3CaptureFailedReachesCallback() {
        assertEquals(List.of("failed"), capture(3));
    }

    @Test
    public void sr4TakePictureSavedToFileAndHandlerTold() throws Exception {
        File file = File.createTempFile("sr4", ".jpg");
        // The file must hold exactly these bytes afterwards, and the handler must hear the file,
        // not an error.
        byte[] jpeg = {-1, -40, -1, -39};
        List<Object> heard = new ArrayList<>();
        // A direct executor runs the handler inline, so the assertions see its call without
        // waiting.
        run(new ImageCaptureUseCase(jpeg), new OutputOptions(file), (Executor) Runnable::run, new ImageSavedHandler() {
            public void onImageSaved(File saved) {
                heard.add(saved);
            }

            public void onError(Exception error) {
                heard.add(error);
            }
        }, 4);
        assertArrayEquals(jpeg, Files.readAllBytes(file.toPath()));
        assertEquals(List.of(file), heard);
    }

    @Test
    public void sr5SurfaceProcessedCompleterSetOrFailed() {
        SurfaceInput input = new SurfaceInput();
        SurfaceOutputConfig config = new SurfaceOutputConfig();
        List<Object> seen = new ArrayList<>();
        FutureCompleter done = new FutureCompleter();
        // The processor must receive input and config in that order, and the completer must then
        // be set normally.
        run(new SurfaceProcessorNode((i, c) -> seen.addAll(List.of(i, c))), input, config, done, 5);
        assertEquals(List.of(input, config), seen);
        assertTrue(done.a.isDone() && !done.a.isCompletedExceptionally());
        IllegalStateException boom = new IllegalStateException();
        FutureCompleter failed = new FutureCompleter();
        // If the processor throws, that exception fails the completer and surfaces as the cause of
        // ExecutionException.
        run(new SurfaceProcessorNode((i, c) -> { throw boom; }), input, config, failed, 5);
        assertSame(boom, assertThrows(ExecutionException.class, failed.a::get).getCause());
    }

    @Test
    public void sr6MediaSourceEventWithWindowIndexWhenRun() {
        EventDispatcher dispatcher = new EventDispatcher(0);
        PeriodId period = new PeriodId();
        LoadData load = new LoadData();
        List<Object> events = new ArrayList<>();
        SwitchRunnable task = new SwitchRunnable(dispatcher, (SourceEventListener) (w, p, l) -> events.addAll(List.of(w, p, l)), period, load, 6);
        // The index changes after the task is built, yet the event carries 3, so it is read at run
        // time, not at construction.
        dispatcher.windowIndex = 3;
        task.run();
        assertEquals(List.of(3, period, load), events);
    }

    @Test
    public void sr7DecoratedEventPersistedUnknownBackendOnlyLogs() {
        SqlEventStore store = new SqlEventStore(RuntimeEnvironment.getApplication(), null);
        // Only "cct" has a backend registered.
        EventScheduler scheduler = new EventScheduler(Map.of("cct", new HttpBackend()), store);
        TransportEvent event = new TransportEvent("FIREBASE_ML", new byte[] {1, 2}, Map.of("k", "v"));
        run(scheduler, new TransportTarget("cct"), null, event, 7);
        // group_concat over all rows yields only "cct", so the unknown target wrote no event; the
        // stored metadata also gains the device model.
        run(scheduler, new TransportTarget("unknown"), null, event, 7);
        SQLiteDatabase db = store.getReadableDatabase();
        assertEquals("cct", DatabaseUtils.stringForQuery(db, "SELECT group_concat(backend_name) FROM events", null));
        assertEquals(Build.MODEL, DatabaseUtils.stringForQuery(db, "SELECT value FROM event_metadata WHERE name = ?", new String[] {"model"}));
    }

    @Test
    public void sr8ClientInitializedWithAwaitedUserOrFailureEscapes() throws Exception {
        Client client = new Client(new FirestoreBackend());
        FirestoreSettings settings = new FirestoreSettings(null, true);
        TaskCompletionSource user = new TaskCompletionSource();
        user.setResult(new UserCredentials("u1"));
        // Kind 8 awaits the user task, so it runs on a worker; afterwards the sync engine holds
        // user "u1" and the client keeps the same settings object.
        onWorker(() -> { run(client, user, RuntimeEnvironment.getApplication(), settings, 8); return null; });
        assertEquals("u1", client.syncEngine.currentUser);
        assertSame(settings, client.settings);
        TaskCompletionSource failed = new TaskCompletionSource();
        failed.setException(new IllegalStateException("no user"));
        // A failed user task makes Tasks.await throw ExecutionException, which comes out wrapped
        // in a RuntimeException.
        RuntimeException thrown = (RuntimeException) onWorker(() -> assertThrows(RuntimeException.class, () -> run(client, failed, null, settings, 8)));
        assertTrue(thrown.getCause() instanceof ExecutionException);
    }

    @Test
    public void sr9AggregationRunByBackendMappedToCallerAliasesOrUnavailable() throws Exception {
        // Three rooms documents match ROOMS but only two have n (1 and 5); halls/d is in another
        // collection.
        Client client = firestore("sr9", Map.of(new DocumentKey("rooms/a"), Map.of("n", 1), new DocumentKey("rooms/b"), Map.of("n", 5),
                new DocumentKey("rooms/c"), Map.of("m", 2), new DocumentKey("halls/d"), Map.of("n", 100))).k;
        TaskCompletionSource source = new TaskCompletionSource();
        // Count 3, sum 1+5=6 and average 6/2=3.0; the repeated SumAggregate(N) yields one "sum_n"
        // key, not two.
        run(client, ROOMS, List.of(new CountAggregate(), new SumAggregate(N), new SumAggregate(N), new AverageAggregate(N)), source, 9);
        assertEquals(Map.of("count", 3L, "sum_n", 6L, "average_n", 3.0), onWorker(() -> Tasks.await(source.getTask())));
        assertNotNull(ROOMS.memoizedTarget);
        // With the network unusable, the same query fails with UNAVAILABLE.
        client.syncEngine.remoteStore.canUseNetwork = false;
        TaskCompletionSource offline = new TaskCompletionSource();
        run(client, ROOMS, List.of(new CountAggregate()), offline, 9);
        assertEquals(ErrorCode.UNAVAILABLE, ((FirestoreError) offline.getTask().getException()).code);
    }

    @Test
    public void sr10AppInitializedWithAppInfoOrMissingApiKeyFails() throws Exception {
        CorePlugin plugin = new CorePlugin();
        plugin.applicationContext = RuntimeEnvironment.getApplication();
        AppOptions options = new AppOptions();
        // Complete options; noKey below has only an appId.
        options.apiKey = "key";
        options.appId = "1:2:android:3";
        options.projectId = "p";
        options.authDomain = "p.example.com";
        AppOptions noKey = new AppOptions();
        noKey.appId = "1:2:android:3";
        TaskCompletionSource source = new TaskCompletionSource();
        TaskCompletionSource missing = new TaskCompletionSource();
        // Both setups run in order on one worker, and the second lacks an API key.
        onWorker(() -> { run(plugin, options, "sr10", source, 10); run(plugin, noKey, "sr10b", missing, 10); return null; });
        InitializeResponse info = (InitializeResponse) source.getTask().getResult();
        assertEquals(List.of("sr10", "key", "p"), List.of(info.name, info.options.apiKey, info.options.projectId));
        // The custom auth domain is recorded under the app's name.
        assertEquals("p.example.com", CorePlugin.customAuthDomains.get("sr10"));
        assertEquals("ApiKey must be set.", missing.getTask().getException().getMessage());
    }

    @Test
    public void sr11NamedQueryRunAndSentAsSnapshotOrNotFound() throws Exception {
        FirebaseFirestore firestore = firestore("sr11", Map.of(new DocumentKey("rooms/a"), Map.of("n", 1), new DocumentKey("rooms/c"), Map.of("n", 3), new DocumentKey("halls/b"), Map.of()));
        // The named query targets rooms with limit 1 and LIMIT_TO_LAST, so of rooms/a and rooms/c
        // only the last, rooms/c, comes back; halls/b is in another collection.
        firestore.k.localStore.namedQueries.put("all", new NamedQuery(new BundledQuery(new Target("rooms", null, null, null, 1, null, null), Query.LimitType.LIMIT_TO_LAST)));
        PigeonGetOptions options = new PigeonGetOptions(PigeonGetOptions.Source.SERVER, PigeonGetOptions.ServerTimestampBehavior.NONE);
        FirestoreAppArgs app = new FirestoreAppArgs("sr11", null);
        Results results = new Results();
        // The second run asks for an unknown name and must report an error instead of a snapshot.
        onWorker(() -> { run(app, "all", results, options, 11); run(app, "none", results, options, 11); return null; });
        // The SERVER source gives isFromCache false.
        assertEquals(Map.of("documents", List.of(Map.of("path", "rooms/c", "data", Map.of("n", 3))), "isFromCache", false), results.get(0));
        assertTrue(((NullPointerException) results.get(1)).getMessage().startsWith("Named query has not been found."));
    }

    @Test
    public void sr12AggregateResultsInRequestedOrderOrUnknownSourceFails() throws Exception {
        FirebaseFirestore firestore = firestore("sr12", Map.of(new DocumentKey("rooms/a"), Map.of("n", 1), new DocumentKey("rooms/b"), Map.of("n", 2.5)));
        // rooms holds n = 1 and 2.5, so the count is 2, the sum 3.5 and the average 1.75.
        AggregateQueryRef query = new AggregateQueryRef(new QueryRef(ROOMS, firestore), List.of(new CountAggregate(), new SumAggregate(N), new AverageAggregate(N)));
        // The requested order differs from the aggregate order in the query ref, and results must
        // follow this list.
        List<PigeonAggregateQuery> queries = List.of(new PigeonAggregateQuery(AggregateType.AVERAGE, "n"),
                new PigeonAggregateQuery(AggregateType.COUNT, null), new PigeonAggregateQuery(AggregateType.SUM, "n"));
        Results results = new Results();
        // The second run has a null source and must yield an error.
        onWorker(() -> { run(query, AggregateSource.SERVER, queries, results, 12); run(query, null, queries, results, 12); return null; });
        List<Object> got = new ArrayList<>();
        for (PigeonAggregateResult entry : (List<PigeonAggregateResult>) results.get(0)) {
            got.addAll(Arrays.asList(entry.type, entry.field, entry.value));
        }
        assertEquals(Arrays.asList(AggregateType.AVERAGE, "n", 1.75, AggregateType.COUNT, null, 2.0, AggregateType.SUM, "n", 3.5), got);
        assertTrue(results.get(1) instanceof NullPointerException);
    }

    // Sends the kind's error to Dart on its channel; with calls to Dart ignored nothing is sent and
    // the callback gets the ignore-calls-error.
    private static void assertWebViewErrorSent(int kind, String method, Object error) {
        // Each case runs twice, sending normally and then with calls to Dart ignored, with a fresh
        // hub and API each time.
        for (boolean ignored : new boolean[] {false, true}) {
            MessageHub hub = new MessageHub();
            List<Object> sent = new ArrayList<>();
            // The handler records the message and replies with a list holding one null.
            hub.setMessageHandler("dev.flutter.pigeon.webview_flutter_android.WebViewClient." + method, (message, reply) -> {
                sent.add(message);
                reply.b(Arrays.asList((Object) null));
            });
            WebViewClientApi api = new WebViewClientApi(hub);
            api.registrar.ignoreCallsToDart = ignored;
            // Kinds below 15 use WebViewClientImpl; 15 and 16 use the compat client.
            Object client = kind < 15 ? new WebViewClientImpl(api) : new CompatWebViewClient(api);
            WebView webView = new WebView(RuntimeEnvironment.getApplication());
            // The request proxy answers only equals, by identity; every other method returns null.
            WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                    new Class[] {WebResourceRequest.class}, (proxy, m, args) -> m.getName().equals("equals") ? proxy == args[0] : null);
            // Clearing the log first means only this run's WebViewClient message is checked.
            ShadowLog.clear();
            run(client, webView, request, error, kind);
            // When sent, the message lists the client, WebView, request and error in that order.
            assertEquals(ignored ? List.of() : List.of(Arrays.asList(client, webView, request, error)), sent);
            assertEquals(ignored ? "ignore-calls-error: Calls to Dart are being ignored." : null,
                    ShadowLog.getLogsForTag("WebViewClient").stream().map(item -> item.msg).findFirst().orElse(null));
        }
    }

    @Test
    public void sr13RequestErrorCompatSentToDart() {
        assertWebViewErrorSent(13, "onReceivedRequestErrorCompat", new ResourceErrorCompat());
    }

    @Test
    public void sr14HttpErrorSentToDart() {
        // Kind 14 sends an HTTP error response through WebViewClientImpl.
        assertWebViewErrorSent(14, "onReceivedHttpError", new WebResourceResponse("text/html", "utf-8", null));
    }

    @Test
    public void sr15CompatClientHttpErrorSentToDart() {
        // Kind 15 sends the same kind of HTTP error through the compat client.
        assertWebViewErrorSent(15, "onReceivedHttpError", new WebResourceResponse("text/html", "utf-8", null));
    }

    @Test
    public void sr16RequestErrorSentToDart() {
        // An error code and description are supplied, but the test checks only that the error
        // object itself is sent.
        assertWebViewErrorSent(16, "onReceivedRequestError", new WebResourceError() {
            public int getErrorCode() {
                return -2;
            }

            public CharSequence getDescription() {
                return "host lookup";
            }
        });
    }
}
