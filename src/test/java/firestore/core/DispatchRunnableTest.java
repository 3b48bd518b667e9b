/*
 * Tests that DispatchRunnable, built from a target, two arguments and an int kind, runs a
 * different operation for each kind between 0 and 14, then checks the state or callbacks that
 * operation leaves behind. The run helper builds the runnable and runs it on the calling thread.
 * onWorker does the same work on a separate thread and waits for it. Results collects every
 * success value and error in one list, so a test can read the outcome of each call by its
 * position. Firestore cases reach one shared client per app name, so later calls see earlier
 * writes.
 */
package firestore.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import appcore.AppInstance;
import auth.AuthAppArgs;
import auth.AuthError;
import auth.ResultHandler;
import bundle.BundledQuery;
import bundle.NamedQuery;
import camera.CameraProvider;
import camerax.ResultReply;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import coreplugin.CorePlugin;
import coreplugin.InitializeResponse;
import firebasecore.app.AppOptions;
import firestore.remote.FirestoreBackend;
import firestoreapi.FirestoreSettings;
import firestoreapi.PersistentCacheConfig;
import firestoreplugin.FirestoreAppArgs;
import firestoreplugin.FirestoreHelper;
import firestoreplugin.IndexManagerRequest;
import firestoreplugin.VoidResult;
import firestoreplugin.WriteOperation;
import firestoreplugin.WriteOptions;
import futures.CallbackFuture;
import holder.TargetHolder;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import keyboard.KeyResponder;
import local.FieldIndex;
import local.LocalStore;
import messaging.MessageHub;
import messagingplugin.MessagingPlugin;
import messagingservice.MessageIntentHandler;
import model.DocumentKey;
import mutation.Mutation;
import mutation.Precondition;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shared.KeyPair;
import user.User;
import webview.CompatWebViewClient;
import webview.WebViewClientApi;
import webview.WebViewClientImpl;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * Serves as the callback for three handler interfaces at once and appends success values and
     * errors to the same list in arrival order; a null success is stored as a null element.
     */
    static class Results extends ArrayList<Object> implements ResultHandler, VoidResult, ResultReply {
        public void success(Object result) {
            add(result);
        }

        public void error(Throwable error) {
            add(error);
        }
    }

    /**
     * Blocks until body has finished on a fresh single-thread executor; get() rethrows anything
     * body throws inside an ExecutionException, which fails the calling test.
     */
    private static void onWorker(Callable body) throws Exception {
        Executors.newSingleThreadExecutor().submit(body).get();
    }

    /**
     * The meaning of target, first and second depends on kind; the runnable is executed at once on
     * the current thread.
     */
    private static void run(Object target, Object first, Object second, int kind) {
        new DispatchRunnable(target, first, second, kind).run();
    }

    /**
     * Builds a query on the rooms collection with no filters or orderings, passing limit and
     * limitType through unchanged.
     */
    private static Query rooms(long limit, Query.LimitType limitType) {
        return new Query("rooms", null, List.of(), List.of(), limit, limitType, null, null);
    }

    /**
     * Kind 0 writes a mutation list and completes the source once the backend acknowledges it, and
     * the change reaches any listener on an affected query as a snapshot.
     */
    @Test
    public void dr0WriteMutationsStoresBatchRaisesSnapshotAndIsAcknowledged() {
        Client client = new Client(new FirestoreBackend());
        List<Object> events = new ArrayList<>();
        // The listener is registered before the write, so the snapshot raised by the write is the
        // first event captured.
        client.eventManager.addQueryListener(rooms(-1, null), (value, error) -> events.add(value));
        DocumentKey key = new DocumentKey("rooms/a");
        TaskCompletionSource source = new TaskCompletionSource();
        run(client, List.of(new Mutation(key, Map.of("n", 1), null, Precondition.NONE)), source, 0);
        ViewSnapshot snapshot = (ViewSnapshot) events.get(0);
        assertEquals(Map.of(key, Map.of("n", 1)), snapshot.documents);
        // The written key is listed among the mutated keys because the snapshot is raised from the
        // local write.
        assertEquals(List.of(key), new ArrayList<>(snapshot.mutatedKeys));
        assertTrue(source.getTask().isSuccessful());
        assertEquals(Map.of("n", 1), client.syncEngine.remoteStore.backend.documents.get(key));
        assertEquals(Map.of("n", 1), client.localStore.remoteDocuments.get(key));
        // After acknowledgement, the pending write callbacks stored for the null user have all
        // been removed.
        assertTrue(((Map) client.syncEngine.userWriteCallbacks.get(null)).isEmpty());
    }

    /**
     * Kind 1 looks up a named query in the local store by name and rebuilds a Query from the
     * stored target and limit type; an unknown name completes the source with null rather than
     * failing it.
     */
    @Test
    public void dr1NamedQueryLookupRebuildsQueryOrGivesNull() {
        Client client = new Client(new FirestoreBackend());
        Target target = new Target("rooms", null, List.of(), List.of(), 5, null, null);
        client.localStore.namedQueries.put("latest", new NamedQuery(new BundledQuery(target, Query.LimitType.LIMIT_TO_LAST)));
        TaskCompletionSource found = new TaskCompletionSource();
        TaskCompletionSource missing = new TaskCompletionSource();
        run(client, "latest", found, 1);
        run(client, "unknown", missing, 1);
        // The stored target's limit of 5 combines with the bundle's LIMIT_TO_LAST, so the result
        // equals rooms(5, LIMIT_TO_LAST).
        assertEquals(rooms(5, Query.LimitType.LIMIT_TO_LAST), found.getTask().getResult());
        assertNull(missing.getTask().getResult());
    }

    /**
     * Kind 2 allocates a target in the LocalStore and writes the new id and target data into the
     * holder; ids advance by two, starting at 2.
     */
    @Test
    public void dr2AllocateTargetStepsIdsByTwoAndCachesTargetData() {
        LocalStore store = new LocalStore();
        Target target = new Target("rooms", null, List.of(), List.of(), -1, null, null);
        TargetHolder first = new TargetHolder();
        TargetHolder second = new TargetHolder();
        run(store, first, target, 2);
        // Allocating the same target a second time still yields a new id (4), so repeated calls
        // are not merged.
        run(store, second, target, 2);
        assertEquals(2, first.targetId);
        assertEquals(4, second.targetId);
        assertSame(target, second.targetData.target);
        // The target data is cached under its id, and the holder receives that same object.
        assertSame(second.targetData, store.targetCache.targets.get(4));
    }

    /**
     * Kind 3 calls the callable on the executor and completes the source from the returned task's
     * result or exception, or from an exception the callable throws itself.
     */
    @Test
    public void dr3CallTaskPassesResultFailureAndThrow() {
        TaskCompletionSource ok = new TaskCompletionSource();
        TaskCompletionSource failed = new TaskCompletionSource();
        TaskCompletionSource thrown = new TaskCompletionSource();
        // A direct executor runs the work inline, so every source is already complete when the
        // assertions run.
        Executor direct = Runnable::run;
        run((Callable) () -> Tasks.forResult("v"), direct, ok, 3);
        run((Callable) () -> Tasks.forException(new IOException("task")), direct, failed, 3);
        run((Callable) () -> { throw new IOException("call"); }, direct, thrown, 3);
        assertEquals("v", ok.getTask().getResult());
        assertEquals("task", failed.getTask().getException().getMessage());
        assertEquals("call", thrown.getTask().getException().getMessage());
    }

    /**
     * Kind 4 hands the intent's extras, as a Bundle, to the listener and completes the source
     * successfully in every case.
     */
    @Test
    public void dr4MessagingIntentReachesListenerAndAlwaysCompletes() {
        List<Object> received = new ArrayList<>();
        Intent intent = new Intent().putExtra("body", "hi");
        TaskCompletionSource source = new TaskCompletionSource();
        run(new MessageIntentHandler(received::add), intent, source, 4);
        assertEquals("hi", ((Bundle) received.get(0)).getString("body"));
        assertTrue(source.getTask().isSuccessful());
        TaskCompletionSource failing = new TaskCompletionSource();
        MessageIntentHandler throwing = new MessageIntentHandler(message -> { throw new IllegalStateException(); });
        // An exception from the listener still escapes run, yet the source was completed before it
        // propagated.
        assertThrows(IllegalStateException.class, () -> run(throwing, intent, failing, 4));
        assertTrue(failing.getTask().isSuccessful());
    }

    /**
     * Kind 5 sends a synthesized key-up message on the key data channel, built from the pair's
     * logical and physical values and the event time.
     */
    @Test
    public void dr5KeyUpSynthesizedWithPairKeysAndEventTime() {
        MessageHub hub = new MessageHub();
        List<Object> sent = new ArrayList<>();
        hub.setMessageHandler("flutter/keydata", (message, reply) -> sent.add(message));
        // The second constructor argument is the event time (1234), and that value becomes the
        // timestamp; the down time of 1000 is not used.
        KeyEvent event = new KeyEvent(1000L, 1234L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0);
        run(new KeyResponder(hub), new KeyPair(0x61L, 0x70004L), event, 5);
        // The message is of type up even though the event is ACTION_DOWN, and it is flagged as
        // synthesized.
        assertEquals(Map.of("type", "up", "logical", 0x61L, "physical", 0x70004L, "timestamp", 1234L, "synthesized", true), sent.get(0));
    }

    /**
     * Kind 6 waits on the future and replies with the camera provider's instance id; a new
     * provider is first announced to the create channel, and a failed future reports its exception
     * to the callback.
     */
    @Test
    public void dr6CameraProviderRegisteredOnceAnnouncedAndFailureReported() {
        MessageHub hub = new MessageHub();
        List<Object> created = new ArrayList<>();
        hub.setMessageHandler("dev.flutter.pigeon.ProcessCameraProviderFlutterApi.create", (message, reply) -> created.add(message));
        channel.MessageChannel hostApi = new channel.MessageChannel(hub, new qd.u1_2());
        CallbackFuture future = new CallbackFuture();
        future.complete(new CameraProvider());
        CallbackFuture failed = new CallbackFuture();
        failed.completeExceptionally(new IllegalStateException("no camera"));
        Results callback = new Results();
        run(hostApi, future, callback, 6);
        // The second run with the same provider replies with id 0 again but does not announce it
        // again, so created holds one message.
        run(hostApi, future, callback, 6);
        run(hostApi, failed, callback, 6);
        assertEquals(List.of(List.of(0L)), created);
        assertEquals(List.of(0L, 0L), callback.subList(0, 2));
        // The failure reaches the callback as an ExecutionException rather than the original
        // IllegalStateException.
        assertTrue(callback.get(2) instanceof ExecutionException);
    }

    /**
     * Kind 7 fetches the current user's id token for the named app and reports it as a token map,
     * or reports an AuthError.
     */
    @Test
    public void dr7IdTokenSentForSignedInUserElseErrors() throws Exception {
        // The app is registered under the name dr7 so that the args can resolve it by name.
        AppInstance app = AppInstance.initialize(RuntimeEnvironment.getApplication(), new AppOptions("id", "key", null, null, null, null, "p"), "dr7");
        AuthAppArgs args = new AuthAppArgs("dr7");
        Results handler = new Results();
        // No user has been set yet, so the first call yields a NO_CURRENT_USER error.
        run(args, handler, true, 7);
        FirebaseAuth.getInstance(app).currentUser = new User(app, "token-1");
        onWorker(() -> {
            run(args, handler, true, 7);
            // With null in place of true, the call yields an UNKNOWN error instead of a token.
            run(args, handler, null, 7);
            return null;
        });
        assertEquals("NO_CURRENT_USER", ((AuthError) handler.get(0)).code);
        assertEquals(Map.of("token", "token-1"), handler.get(1));
        assertEquals("UNKNOWN", ((AuthError) handler.get(2)).code);
    }

    /**
     * Kind 8 builds an InitializeResponse for an app: its name, copied options, the
     * data-collection flag, and each registered plugin's constants stored under that plugin's
     * channel name.
     */
    @Test
    public void dr8CoreAppInfoCarriesOptionsAndPluginConstants() throws Exception {
        AppOptions options = new AppOptions("app-id", "api-key", "db-url", "ga", "sender", "bucket", "project");
        AppInstance app = AppInstance.initialize(RuntimeEnvironment.getApplication(), options, "dr8");
        // The registered plugin returns the name of the app it is given, which shows the response
        // was built by calling each plugin with this app.
        FlutterFirebasePluginRegistry.registerPlugin("plugins.flutter.io/test", forApp -> Tasks.forResult(Map.of("app", forApp.name)));
        TaskCompletionSource source = new TaskCompletionSource();
        onWorker(() -> {
            run(new CorePlugin(), app, source, 8);
            return null;
        });
        InitializeResponse response = (InitializeResponse) source.getTask().getResult();
        assertEquals("dr8", response.name);
        assertEquals(Arrays.asList("api-key", "app-id", "project"), Arrays.asList(response.options.apiKey, response.options.appId, response.options.projectId));
        assertTrue(response.isAutomaticDataCollectionEnabled);
        assertEquals(Map.of("plugins.flutter.io/test", Map.of("app", "dr8")), response.pluginConstants);
    }

    /**
     * Runs a kind 9 batch on a worker thread and returns the backend documents of the client for
     * that app name; repeated calls with one name share a client, so a later batch sees earlier
     * writes.
     */
    private static Map<DocumentKey, Map> writeBatch(String appName, List<WriteOperation> operations, Results result) throws Exception {
        FirestoreAppArgs args = new FirestoreAppArgs(appName, new FirestoreSettings(null, false));
        onWorker(() -> {
            run(args, operations, result, 9);
            return null;
        });
        return FirestoreHelper.getFirestore(args).k.syncEngine.remoteStore.backend.documents;
    }

    /**
     * Operation types here are 3 for set, 2 for update and 4 for delete, and each accepted batch
     * reports a single null.
     */
    @Test
    public void dr9BatchWriteUpdatesSetsAndDeletesThroughTheClient() throws Exception {
        Results result = new Results();
        WriteOptions overwrite = new WriteOptions(false, null);
        writeBatch("dr9", List.of(new WriteOperation(3, "rooms/b", Map.of("k", 0, "n", 1), overwrite),
                new WriteOperation(3, "rooms/d", Map.of("x", 1), overwrite)), result);
        // Trace: the merge set turns b {k:0,n:1} into {k:0,n:2}; the set with merge field n keeps
        // only n:4 for c; the dotted update adds tags {y:2} to b; and d is deleted.
        Map<DocumentKey, Map> documents = writeBatch("dr9", List.of(
                new WriteOperation(3, "rooms/b", Map.of("n", 2), new WriteOptions(true, null)),
                new WriteOperation(3, "rooms/c", Map.of("n", 4, "m", 5), new WriteOptions(null, List.of(List.of("n")))),
                new WriteOperation(2, "rooms/b", Map.of("tags.y", 2), null),
                new WriteOperation(4, "rooms/d", null, null)), result);
        assertEquals(Arrays.asList(null, null), result);
        assertEquals(Map.of(new DocumentKey("rooms/b"), Map.of("k", 0, "n", 2, "tags", Map.of("y", 2)), new DocumentKey("rooms/c"), Map.of("n", 4)),
                documents);
    }

    /**
     * A batch is written as a whole or not at all: each of the three batches fails on its second
     * operation, and the set on rooms/a before it is never stored.
     */
    @Test
    public void dr9TypeZeroEmptyPathAndRejectedUpdateReportErrorsAndWriteNothing() throws Exception {
        Results result = new Results();
        WriteOperation set = new WriteOperation(3, "rooms/a", Map.of("n", 1), new WriteOptions(false, null));
        writeBatch("dr9e", List.of(set, new WriteOperation(0, "rooms/b", Map.of(), null)), result);
        writeBatch("dr9e", List.of(set, new WriteOperation(4, "", null, null)), result);
        Map documents = writeBatch("dr9e", List.of(set, new WriteOperation(2, "rooms/missing", Map.of("n", 2), null)), result);
        // Type 0 with an empty map fails with NullPointerException, a delete on an empty path with
        // IllegalArgumentException, and an update of a missing document with an error whose
        // message begins with NOT_FOUND.
        assertTrue(result.get(0) instanceof NullPointerException);
        assertTrue(result.get(1) instanceof IllegalArgumentException);
        assertTrue(((Throwable) result.get(2)).getMessage().startsWith("NOT_FOUND"));
        assertTrue(documents.isEmpty());
    }

    /**
     * Kind 10 parses a JSON index configuration into FieldIndex entries, each field written as
     * "path ORDER" or "path arrayConfig"; malformed JSON reports IllegalArgumentException.
     */
    @Test
    public void dr10IndexConfigurationAppliedOrBadOneFails() throws Exception {
        FirestoreAppArgs args = new FirestoreAppArgs("dr10", new FirestoreSettings(new PersistentCacheConfig(), false));
        Results result = new Results();
        String json = "{\"indexes\": [{\"collectionGroup\": \"rooms\", \"fields\": [{\"fieldPath\": \"n\", \"order\": \"ASCENDING\"},"
                + " {\"fieldPath\": \"tags\", \"arrayConfig\": \"CONTAINS\"}]}]}";
        onWorker(() -> {
            run(args, json, result, 10);
            run(args, "{", result, 10);
            return null;
        });
        // A configuration that is applied reports null as its success value.
        assertNull(result.get(0));
        assertEquals(List.of(new FieldIndex("rooms", List.of("n ASCENDING", "tags CONTAINS"))), FirestoreHelper.getFirestore(args).k.localStore.fieldIndexes);
        assertTrue(result.get(1) instanceof IllegalArgumentException);
    }

    /**
     * Kind 11 applies enable, disable and delete-all index requests to a persistent-cache client
     * through its async queue; a memory-only client accepts the request, reports success, and
     * changes nothing.
     */
    @Test
    public void dr11IndexManagerActsOnPersistentStoreOnly() throws Exception {
        FirestoreAppArgs args = new FirestoreAppArgs("dr11", new FirestoreSettings(new PersistentCacheConfig(), false));
        Results result = new Results();
        run(args, IndexManagerRequest.ENABLE_INDEX_AUTO_CREATION, result, 11);
        Client client = FirestoreHelper.getFirestore(args).k;
        // Waiting for an empty task on the queue's executor gives the queued index work a point to
        // finish before the flag is read.
        client.asyncQueue.executor.submit(() -> { }).get();
        assertTrue(client.localStore.indexAutoCreationEnabled);
        run(args, IndexManagerRequest.DISABLE_INDEX_AUTO_CREATION, result, 11);
        // An index is added directly so that the delete-all request has something to remove.
        client.localStore.fieldIndexes.add(new FieldIndex("rooms", List.of("n ASCENDING")));
        run(args, IndexManagerRequest.DELETE_ALL_INDEXES, result, 11);
        client.asyncQueue.executor.submit(() -> { }).get();
        assertFalse(client.localStore.indexAutoCreationEnabled);
        assertTrue(client.localStore.fieldIndexes.isEmpty());
        FirestoreAppArgs memory = new FirestoreAppArgs("dr11m", new FirestoreSettings(null, false));
        run(memory, IndexManagerRequest.ENABLE_INDEX_AUTO_CREATION, result, 11);
        // The instance built without a persistent cache keeps a null m field after the request.
        assertNull(FirestoreHelper.getFirestore(memory).m);
        assertEquals(Arrays.asList(null, null, null, null), result);
    }

    /**
     * Kind 12 sets messaging auto-init from the "enabled" entry and completes with the resulting
     * flag; a map without that entry fails the source with NullPointerException.
     */
    @Test
    public void dr12AutoInitSetAndReturnedOrMissingValueFails() {
        TaskCompletionSource source = new TaskCompletionSource();
        run(new MessagingPlugin(), Map.of("enabled", false), source, 12);
        assertEquals(Map.of("isAutoInitEnabled", false), source.getTask().getResult());
        assertFalse(FirebaseMessaging.c().autoInitEnabled);
        TaskCompletionSource missing = new TaskCompletionSource();
        run(new MessagingPlugin(), new HashMap(), missing, 12);
        assertTrue(missing.getTask().getException() instanceof NullPointerException);
    }

    /**
     * The plain client is dispatched as kind 13 and the compat client as kind 14; both must send
     * one requestLoading message that holds the client, the web view and the request, in that
     * order.
     */
    private static void assertRequestLoadingSent(boolean compat) {
        MessageHub hub = new MessageHub();
        List<Object> sent = new ArrayList<>();
        hub.setMessageHandler("dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", (message, reply) -> sent.add(message));
        WebViewClientApi api = new WebViewClientApi(hub);
        Object client = compat ? new CompatWebViewClient(api) : new WebViewClientImpl(api);
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // The proxy request answers equals by identity and returns null from every other method,
        // which is enough for the list comparison below.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class[] {WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("equals") ? proxy == args[0] : null);
        run(client, webView, request, compat ? 14 : 13);
        assertEquals(List.of(Arrays.asList(client, webView, request)), sent);
    }

    @Test
    public void dr13WebViewClientRequestLoadingSentToDart() {
        assertRequestLoadingSent(false);
    }

    @Test
    public void drdCompatWebViewClientRequestLoadingSentToDart() {
        assertRequestLoadingSent(true);
    }
}
