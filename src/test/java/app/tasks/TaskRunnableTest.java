/*
 * Runs TaskRunnable, which takes two payload objects and an int case selector. There is one test
 * for each case from 0 to 24 except 16, plus one test for the two-argument constructor, and all of
 * them use real Robolectric components: menus and popups, batches, messenger connections, the
 * measurement runtime and server, storage requests, card scanning and network monitors. Most tests
 * build the payloads, run the task either directly or on the scheduler executor through onWorker,
 * and then assert the state it leaves behind. Several run a task twice to check that repeated or
 * stale work is ignored.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.os.*;
import android.view.View;
import appcore.AppInstance;
import backoff.*;
import batching.PendingBatch;
import callbacks.ResultCallback;
import com.google.android.gms.internal.measurement.zzdg;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.firebase.storage.*;
import connectivity.NetworkMonitor;
import dispatching.*;
import io.card.payment.*;
import ipc.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.BiConsumer;
import measurement.*;
import network.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import remote.RemoteProxy;
import requests.StorageRequest;
import tokens.TokenProvider;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own measurement runtime
     * backed by the application.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final MeasurementRuntime rt = new MeasurementRuntime(app, new Bundle());

    static void onWorker(MeasurementHost host, Runnable task) throws Exception {
        // Blocks until the task has run on the host's scheduler executor. A thrown exception
        // surfaces as an ExecutionException with the original as its cause.
        host.scheduler.executor.submit(task).get();
    }

    static Object failure(PendingRequest request) {
        // Message of the exception that failed the request's task; only meaningful once the
        // request has been failed.
        return request.source.getTask().getException().getMessage();
    }

    static IBinder binder() {
        // A real binder backed by a main-looper Messenger, for code that needs a live IBinder.
        return new Messenger(new Handler(Looper.getMainLooper())).getBinder();
    }

    @Test
    public void tr0PopupOpened() {
        View anchor = new View(app);
        // The anchor has to sit in a set-up activity's window before the popup can show.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(anchor);
        OverflowMenuPresenter presenter = new OverflowMenuPresenter();
        presenter.menuView = anchor;
        OverflowPopup popup = new OverflowPopup(app, anchor);
        presenter.pendingOpen = new TaskRunnable(popup, presenter, 0);
        presenter.pendingOpen.run();
        assertTrue(popup.isShowing());
        assertSame(popup, presenter.overflowPopup);
        // Opening consumes the pending runnable, so the field is cleared.
        assertNull(presenter.pendingOpen);
    }

    @Test
    public void tr1Runs() {
        int[] runs = {0};
        new TaskRunnable((Runnable) () -> runs[0]++, null, 1).run();
        assertEquals(1, runs[0]);
    }

    @Test
    public void tr2FlushesNonEmpty() {
        List<List> flushed = new ArrayList<>();
        PendingBatch batch = new PendingBatch(flushed::add);
        // An empty batch is not flushed at all, so only the run after adding "x" delivers a list.
        new TaskRunnable(batch, null, 2).run();
        batch.items.add("x");
        new TaskRunnable(batch, null, 2).run();
        assertEquals(List.of(List.of("x")), flushed);
    }

    @Test
    public void tr3ConnectsOrDisconnects() throws Exception {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        MessengerConnection connection = new MessengerConnection(new MessengerClient(executor));
        connection.queue.add(new PendingRequest(7, 1));
        // With a binder, the connection is expected to reach state 2 and queued request 7 to move
        // into the pending map.
        new TaskRunnable(connection, binder(), 3).run();
        executor.shutdown();
        // Shutting down the executor and awaiting termination lets any work the task scheduled
        // finish before the asserts.
        executor.awaitTermination(5, TimeUnit.SECONDS);
        assertEquals(2, connection.state);
        assertNotNull(connection.pendingRequests.get(7));
        PendingRequest request = new PendingRequest(8, 1);
        connection.queue.add(request);
        // A null binder is expected to move the connection to state 4 and fail the queued request
        // with "Null service connection".
        new TaskRunnable(connection, null, 3).run();
        assertEquals(4, connection.state);
        assertEquals("Null service connection", failure(request));
    }

    @Test
    public void tr4TimesOutOnce() {
        MessengerConnection connection = new MessengerConnection(null);
        connection.state = 2;
        PendingRequest request = new PendingRequest(5, 1);
        connection.pendingRequests.put(5, request);
        TaskRunnable timeout = new TaskRunnable(connection, request, 4);
        timeout.run();
        // The second run must not fail the request again or move the state any further, so the
        // state ends at 3.
        timeout.run();
        assertEquals("Timed out waiting for response", failure(request));
        assertEquals(3, connection.state);
    }

    @Test
    public void tr5FiresOnceOffMain() throws Exception {
        List<Thread> fired = new ArrayList<>();
        DelayedRunner runner = new DelayedRunner(() -> fired.add(Thread.currentThread()));
        runner.scheduledTime = 5;
        TaskRunnable task = new TaskRunnable(rt, runner, 5);
        // The direct run on the test thread must not fire the runner there. After the worker pass,
        // exactly one firing is recorded, on another thread.
        task.run();
        onWorker(rt, task);
        assertEquals(1, fired.size());
        assertNotSame(Thread.currentThread(), fired.get(0));
    }

    @Test
    public void tr6StartsOnce() throws Exception {
        Bundle metadata = new Bundle();
        metadata.putString("google_app_id", "1:app");
        metadata.putBoolean("google_analytics_default_allow_analytics_storage", false);
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        MeasurementRuntime runtime = new MeasurementRuntime(app, metadata);
        TaskRunnable startup = new TaskRunnable(new InitParams(1, null), runtime, 6);
        onWorker(runtime, startup);
        assertEquals(runtime.startTimeMillis, runtime.prefs.firstOpenTime.get());
        assertTrue(runtime.prefs.startupDone.get());
        assertEquals("1:app", runtime.prefs.preferences().getString("gmp_app_id", null));
        // Startup is expected to record the first-open time, mark startup done, persist the app
        // id, leave initializedCount at 9 and apply the metadata's analytics-storage default of
        // false.
        assertEquals(9, runtime.initializedCount.get());
        assertFalse(runtime.prefs.consentState().isAnalyticsGranted());
        // Running the same startup task a second time is rejected.
        Exception e = assertThrows(ExecutionException.class, () -> onWorker(runtime, startup));
        assertEquals("Can't initialize twice", e.getCause().getMessage());
    }

    @Test
    public void tr7SetsOrClears() {
        MeasurementServer server = new MeasurementServer(app, null);
        server.started = true;
        server.apps.put("a", new AppMetadata("a", null));
        ServiceStub stub = new ServiceStub(server);
        BiConsumer<String, Object> set = (id, value) -> new TaskRunnable(new ConditionalProperty(id, new UserProperty("p", value)), stub, 7).run();
        set.accept("a", 1);
        // App b is not registered with the server, so setting its property is ignored.
        set.accept("b", 1);
        assertEquals(Set.of("a/p"), server.conditionalProperties.keySet());
        // A null value removes the stored conditional property instead of storing null.
        set.accept("a", null);
        assertTrue(server.conditionalProperties.isEmpty());
    }

    @Test
    public void tr8SkipsOldTriggers() throws Exception {
        onWorker(rt, new TaskRunnable(rt.events, List.of(new TriggerUri("u0", 1000, 1)), 8));
        // u1 shares the timestamp 1000 of the already processed u0 and is skipped; only the newer
        // u2 at 1001 is processed.
        onWorker(rt, new TaskRunnable(rt.events, List.of(new TriggerUri("u1", 1000, 1), new TriggerUri("u2", 1001, 1)), 8));
        assertEquals(2, rt.events.processedTriggers.size());
        assertEquals("u2", rt.events.processedTriggers.get(1).uri);
    }

    @Test
    public void tr9SetsOnlyOverNone() throws Exception {
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        service.a = rt;
        onWorker(rt, new TaskRunnable(new RemoteProxy(binder()), service, 9));
        // Setting a second interceptor over an existing one fails, while passing null clears it.
        Exception e = assertThrows(ExecutionException.class, () -> onWorker(rt, new TaskRunnable(new RemoteProxy(binder()), service, 9)));
        assertEquals("EventInterceptor already set.", e.getCause().getMessage());
        onWorker(rt, new TaskRunnable(null, service, 9));
        assertNull(rt.events.eventInterceptor);
    }

    @Test
    public void tr10ChangeResets() {
        rt.appIdentity = new AppIdentity(rt, 1);
        rt.prefs.appInstanceId.set("i");
        new TaskRunnable(rt.events, "u1", 10).run();
        assertEquals("i", rt.prefs.appInstanceId.get());
        // Only the change from u1 to u2 clears the stored app instance id.
        new TaskRunnable(rt.events, "u2", 10).run();
        assertNull(rt.prefs.appInstanceId.get());
    }

    @Test
    public void tr11SessionIdOrNull() {
        zzdg receiver = new zzdg();
        rt.prefs.sessionId.set(42);
        rt.prefs.lastActivity.set(System.currentTimeMillis());
        new TaskRunnable(receiver, rt.events, 11).run();
        rt.events.storeConsent(new ConsentState(null, false, 0));
        // After the consent update, the same request is answered with a null bundle instead of the
        // session id 42.
        new TaskRunnable(receiver, rt.events, 11).run();
        assertEquals(42, receiver.bundles.get(0).getLong("r"));
        assertNull(receiver.bundles.get(1));
    }

    @Test
    public void tr12IgnoresLowerSource() throws Exception {
        rt.serviceClient = new ServiceClient(rt);
        rt.serviceClient.register();
        onWorker(rt, new TaskRunnable(new DmaConsent(true, 90, null, null), rt.events, 12));
        // The later update with source 100 is ignored. The stored value from source 90 stays, and
        // the service is connected only once.
        onWorker(rt, new TaskRunnable(new DmaConsent(false, 100, null, null), rt.events, 12));
        assertEquals("90;001", rt.prefs.dmaConsent().serialized);
        assertEquals(1, rt.serviceClient.connects);
    }

    @Test
    public void tr13StoresFlag() {
        new TaskRunnable(false, rt.events, 13).run();
        assertFalse(rt.isEnabled());
    }

    @Test
    public void tr14SendsScreen() {
        ServiceClient client = new ServiceClient(rt);
        client.service = new MeasurementService();
        new TaskRunnable(new ScreenInfo(3, "home", "Main"), client, 14).run();
        // The screen arguments are sent joined by spaces, with the app's package name appended.
        assertEquals(List.of("3 home Main " + app.getPackageName()), client.service.screens);
    }

    @Test
    public void tr15ReconnectsOnce() throws Exception {
        ServiceClient client = new ServiceClient(rt);
        client.service = new MeasurementService();
        TaskRunnable lost = new TaskRunnable(null, new ServiceConnectionHandler(client), 15);
        onWorker(rt, lost);
        // Handling the same lost connection twice triggers only one reconnect.
        onWorker(rt, lost);
        assertEquals(1, client.connects);
    }

    @Test
    public void tr16RunsInOrder() throws Exception {
        MeasurementServer server = new MeasurementServer(app, null);
        server.started = true;
        List<String> order = new ArrayList<>();
        server.pendingTasks = new ArrayList<>(List.of((Runnable) () -> order.add("a")));
        // Tasks already pending on the started server run before the newly submitted one.
        onWorker(server, new TaskRunnable(server, () -> order.add("b")));
        assertEquals(List.of("a", "b"), order);
    }

    @Test
    public void tr17StartsServer() throws Exception {
        MeasurementServer first = new MeasurementServer(app, new ConfigProvider());
        onWorker(first, new TaskRunnable(null, first, 17));
        long firstRun = first.serverPrefs.firstRunTime.get();
        long now = System.currentTimeMillis();
        first.database.writableDatabase().execSQL("INSERT INTO trigger_uris(timestamp_millis) VALUES (?), (?), (?)",
                new Object[]{now, now - 200000000L, now + 200000000L});
        MeasurementServer second = new MeasurementServer(app, new ConfigProvider());
        onWorker(second, new TaskRunnable(null, second, 17));
        assertEquals(1, DatabaseUtils.queryNumEntries(second.database.writableDatabase(), "trigger_uris"));
        // The second start keeps the first-run time written by the first start.
        assertEquals(firstRun, second.serverPrefs.firstRunTime.get());
        assertTrue(second.started);
    }

    @Test
    public void tr18CallsBack() {
        List<Object> outcomes = new ArrayList<>();
        ResultCallback callback = new ResultCallback() {
            public void onSuccess(Object result) {
                outcomes.add(result);
            }

            public void onFailure(Throwable failure) {
                outcomes.add(failure);
            }
        };
        Exception boom = new Exception();
        new TaskRunnable(CompletableFuture.completedFuture("ok"), callback, 18).run();
        new TaskRunnable(CompletableFuture.failedFuture(boom), callback, 18).run();
        assertEquals(List.of("ok", boom), outcomes);
        // toString wraps the callback's own string in TaskRunnable{...}.
        assertEquals("TaskRunnable{" + callback + "}", new TaskRunnable(null, callback, 18).toString());
    }

    @Test
    public void tr19RequestsWithTokens() {
        AppInstance firebase = new AppInstance(app, null, "s");
        b0_2 task = new b0_2(new StorageReference(new FirebaseStorage(firebase)), new TokenProvider("auth"), new TokenProvider("check"));
        StorageRequest request = new StorageRequest();
        new TaskRunnable(request, task, 19).run();
        assertEquals("auth", request.authToken);
        firebase.deleted = true;
        // Once the app is deleted, the request is refused with IllegalStateException before it is
        // performed again, so performed stays 1.
        assertThrows(IllegalStateException.class, new TaskRunnable(request, task, 19)::run);
        assertEquals(1, request.performed);
    }

    @Test
    public void tr20StartsDataEntry() {
        CardIOActivity scan = Robolectric.buildActivity(CardIOActivity.class).create().get();
        scan.a = new j_2();
        scan.a.c = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        scan.d = new CreditCard("4111");
        new TaskRunnable(new Intent(), scan, 20).run();
        Intent entry = shadowOf(scan).getNextStartedActivityForResult().intent;
        // The first run passes the scanned card on to the started activity under the scanResult
        // extra.
        assertEquals("4111", ((CreditCard) entry.getSerializableExtra("io.card.payment.scanResult")).cardNumber);
        new TaskRunnable(new Intent(), scan, 20).run();
        entry = shadowOf(scan).getNextStartedActivityForResult().intent;
        // A second run on the same activity is expected to flag manual entry instead.
        assertTrue(entry.getBooleanExtra("io.card.payment.manualEntryScanResult", false));
    }

    @Test
    public void tr21Unregisters() {
        NetworkMonitor monitor = new NetworkMonitor(app);
        NetworkChangeCallback callback = new NetworkChangeCallback();
        monitor.connectivityManager.registerDefaultNetworkCallback(callback);
        new TaskRunnable(callback, monitor, 21).run();
        // Running the task unregisters the callback from the connectivity manager.
        assertTrue(shadowOf(monitor.connectivityManager).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void tr22Unregisters() {
        NetworkMonitor monitor = new NetworkMonitor(app);
        NetworkChangeReceiver receiver = new NetworkChangeReceiver(monitor);
        app.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        new TaskRunnable(receiver, monitor, 22).run();
        // Running the task unregisters the receiver from the application.
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void tr23DoublesOnlyCurrent() {
        AdaptiveLimit limit = new AdaptiveLimit("permits", 1000);
        new TaskRunnable(new LimitIncrease(limit, 1000), null, 23).run();
        new TaskRunnable(new LimitIncrease(limit, 1000), null, 23).run();
        // Both increases expect the value 1000. The first doubles it to 2000; the second finds
        // 2000 and changes nothing.
        assertEquals(2000, limit.value.get());
    }

    @Test
    public void trdDrainsAndYields() throws Exception {
        List<Runnable> handedBack = new ArrayList<>();
        BoundedDispatcher dispatcher = new BoundedDispatcher(new Dispatcher(handedBack::add));
        List<Object> ran = new ArrayList<>();
        // i runs from 1 to 19, so 19 tasks are queued.
        for (int i = 1; i < 20; i++) {
            dispatcher.queue.add(() -> ran.add(1));
        }
        Thread worker = new Thread(new TaskRunnable((Runnable) () -> {
            throw new IllegalStateException("x");
        }, dispatcher, 24));
        worker.setUncaughtExceptionHandler((thread, failure) -> ran.add(failure.getMessage()));
        worker.start();
        worker.join();
        assertEquals("x", ran.get(0));
        // The failure message comes first, then 15 of the 19 queued tasks run on the worker,
        // giving 16 entries.
        assertEquals(16, ran.size());
        handedBack.get(0).run();
        // Running the runnable handed back to the outer dispatcher runs the remaining 4 tasks, for
        // 20 entries.
        assertEquals(20, ran.size());
    }
}
