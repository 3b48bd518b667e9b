/*
 * Runs one of many unrelated deferred jobs, chosen by the integer type fixed at construction. The
 * jobs include opening an overflow menu popup, finishing a messenger IPC connection or timing out
 * one of its requests, starting the measurement runtime and its upload server, and forwarding
 * consent, session and screen data to the measurement service. Others deliver a future's result to
 * a callback, start a storage request, hand a card scan to the data entry screen, unregister
 * network listeners and raise an adaptive limit. The two Object fields carry each job's inputs and
 * are cast per type, so a caller must pair every type with objects of the expected classes or run
 * throws ClassCastException. Any type without its own case falls to the default branch, which
 * drains a bounded dispatcher's queue.
 */
package app.tasks;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.internal.measurement.zzdg;
import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.internal.measurement.zzne;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;
import io.card.payment.DataEntryActivity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import measurement.AppMetadata;
import measurement.EventFilter;
import measurement.MeasurementUtils;

/**
 * type and payload never change after construction; only data can change, and only the default
 * branch reassigns it, to the next queued task.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run; 0 to 23 have dedicated cases, anything else reaches the default
     * dispatcher loop. toString also checks it for 18.
     */
    public final int type;
    /**
     * Not final because the default branch overwrites it with each task pulled from the
     * dispatcher, so a re-dispatched instance resumes with the task it already dequeued.
     */
    public Object data;
    public final Object payload;
    /**
     * Builds the type 16 job, which appends the given runnable to the server's pending task list
     * on the worker thread and then asks the server to process its queue.
     */
    public TaskRunnable(measurement.MeasurementServer server, Runnable runnable) {
        this.type = 16;
        this.data = server;
        this.payload = runnable;
    }

    /**
     * Used by type 4: data is the connection and payload the request whose id is looked up, so the
     * request object itself is only used for its id.
     */
    private final void timeoutRequest() {
        ipc.MessengerConnection connection = (ipc.MessengerConnection) this.data;
        int requestId = ((ipc.PendingRequest) this.payload).requestId;
        // The lookup, removal and failure run under the connection's monitor, so a response
        // handled under the same lock cannot race with the timeout for the same id.
        synchronized (connection) {
            ipc.PendingRequest request = (ipc.PendingRequest) connection.pendingRequests.get(requestId);
            // A missing entry means the request was already completed or removed, so the timeout
            // does nothing; the warning and failure happen at most once per id.
            if (request != null) {
                Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                // The entry is removed before fail is called, so the request is out of the map
                // before the failure is delivered and before unbindIfIdle checks what remains.
                connection.pendingRequests.remove(requestId);
                request.fail(new failures.ServiceFailure("Timed out waiting for response", null));
                // Called only after a real timeout, so a timeout that finds nothing never touches
                // the binding.
                connection.unbindIfIdle();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Type 0: payload is the menu presenter and data the popup to open; the
                // presenter's menu callback is told about the mode change before any popup is
                // shown.
                OverflowMenuPresenter presenter = (OverflowMenuPresenter) this.payload;
                menu.MenuModel menuModel = presenter.menu;
                if (menuModel != null) {
                    menu.MenuCallback callback = menuModel.callback;
                    if (callback != null) {
                        callback.onMenuModeChange(menuModel);
                    }
                }
                // Without a window token the view is not attached, so no popup is shown, but
                // pendingOpen is still cleared below.
                View view = presenter.menuView;
                if (view != null && view.getWindowToken() != null) {
                    menu.PopupHelper popup = (OverflowPopup) this.data;
                    // The popup counts as open if it is already showing or could be shown at its anchor
                    boolean shown;
                    if (!popup.isShowing()) {
                        if (popup.anchor == null) {
                            shown = false;
                        } else {
                            // Shown at zero offsets with both boolean options off; reaching this
                            // line counts as success.
                            popup.show(0, 0, false, false);
                            shown = true;
                        }
                    } else {
                        shown = true;
                    }
                    // Only a popup that is showing or was just shown is stored as the presenter's
                    // overflowPopup; with a null anchor the field is left unchanged.
                    if (shown) {
                        presenter.overflowPopup = (OverflowPopup) this.data;
                    }
                }
                // Cleared on every path, whether or not a popup opened, so the presenter no longer
                // holds this pending job.
                presenter.pendingOpen = null;
                return;
            }
            case 1:
                ((Runnable) this.data).run();
                return;
            case 2:
                // Type 2 flushes the batch only when it holds items, so an empty batch costs
                // nothing.
                if (!((batching.PendingBatch) this.data).items.isEmpty()) {
                    ((batching.PendingBatch) this.data).flush();
                    return;
                }
                return;
            case 3: {
                // Type 3 completes a service binding: payload is the bound IBinder and data the
                // connection whose state it updates under the connection's lock.
                ipc.MessengerConnection connection = (ipc.MessengerConnection) this.data;
                IBinder service = (IBinder) this.payload;
                synchronized (connection) {
                    String message = "Null service connection";
                    // A null binder skips the proxy and disconnects with "Null service connection"
                    // as the reason.
                    if (service != null) {
                        try {
                            // If building the proxy throws RemoteException, the exception message
                            // (which may be null) replaces the default reason and the connection
                            // is disconnected instead.
                            connection.messenger = new remote.RemoteProxy(service);
                            connection.state = 2;
                            // On success the state becomes 2 and a ConnectionTask with argument 0
                            // is queued on the client's executor; the early return skips the
                            // disconnect below.
                            connection.client.executor.execute(new ipc.ConnectionTask(connection, 0));
                            return;
                        } catch (RemoteException e) {
                            message = e.getMessage();
                        }
                    }
                    // Reached both for a null binder and after a RemoteException, with reason code
                    // 0 and the chosen message.
                    connection.disconnect(0, message);
                }
                return;
            }
            case 4:
                // Type 4: data must be the MessengerConnection and payload the PendingRequest.
                timeoutRequest();
                return;
            case 5: {
                ((measurement.MeasurementHost) this.data).checkEnvironment();
                // Work must not run on the main thread; hand it to the worker instead
                if (threads.MainThread.isCurrent()) {
                    ((measurement.MeasurementHost) this.data).scheduler().post(this);
                    return;
                }
                // scheduledTime is read and then set to zero before fire, so each scheduling fires
                // at most once; a runner whose time is already zero does nothing.
                boolean wasScheduled = ((measurement.DelayedRunner) this.payload).scheduledTime != 0L;
                ((measurement.DelayedRunner) this.payload).scheduledTime = 0L;
                if (wasScheduled) {
                    ((measurement.DelayedRunner) this.payload).fire();
                    return;
                }
                return;
            }
            case 6: {
                // Type 6 brings up the measurement runtime on its worker thread: payload is the
                // runtime and data the init parameters. requireReady and checkWorkerThread stop
                // the run before any component is built if the scheduler is not ready or this is
                // the wrong thread.
                measurement.MeasurementRuntime runtime = (measurement.MeasurementRuntime) this.payload;
                measurement.InitParams params = (measurement.InitParams) this.data;
                measurement.WorkerScheduler scheduler = runtime.scheduler;
                measurement.MeasurementRuntime.requireReady(scheduler);
                scheduler.checkWorkerThread();
                // Four components are built in order (startup, app identity with the client
                // version, local store, service client); each is registered before being stored on
                // the runtime, so later steps read them from runtime fields.
                measurement.StartupComponent startupComponent = new measurement.StartupComponent(runtime);
                startupComponent.register();
                runtime.startupComponent = startupComponent;
                long clientVersion = params.clientVersion;
                measurement.AppIdentity appIdentity = new measurement.AppIdentity(runtime, clientVersion);
                appIdentity.register();
                runtime.appIdentity = appIdentity;
                measurement.LocalStore localStore = new measurement.LocalStore(runtime);
                localStore.register();
                runtime.localStore = localStore;
                measurement.ServiceClient serviceClient = new measurement.ServiceClient(runtime);
                serviceClient.register();
                runtime.serviceClient = serviceClient;
                MeasurementUtils utils = runtime.utils;
                // utils, prefs and identity are initialized with the same pattern: refuse a second
                // call, run onInitialize, bump the runtime's shared initializedCount, then mark
                // done. Running this case twice on one runtime throws here, after the four new
                // components were already registered.
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.onInitialize();
                ((measurement.MeasurementRuntime) utils.runtime).initializedCount.incrementAndGet();
                utils.initialized = true;
                measurement.PrefsStore prefsStore = runtime.prefs;
                if (prefsStore.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefsStore.onInitialize();
                ((measurement.MeasurementRuntime) prefsStore.runtime).initializedCount.incrementAndGet();
                prefsStore.initialized = true;
                measurement.AppIdentity identity = runtime.appIdentity;
                if (identity.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                identity.onInitialize();
                ((measurement.MeasurementRuntime) identity.runtime).initializedCount.incrementAndGet();
                // The flag is set only after onInitialize returns, so a throwing onInitialize
                // leaves the component marked uninitialized while the counter was not bumped.
                identity.initialized = true;
                measurement.MeasurementLog log = runtime.log;
                measurement.MeasurementRuntime.requireReady(log);
                measurement.LogWriter info = log.info;
                info.log("App measurement initialized, version", 97001L);
                measurement.MeasurementRuntime.requireReady(log);
                info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = appIdentity.packageName();
                // The debug-mode hint is logged only when no custom app id is set; which hint
                // depends on whether the package matches the configured debug package.
                if (TextUtils.isEmpty(runtime.customAppId)) {
                    String debugMessage;
                    if (utils.isDebugApp(packageName, runtime.config.debugPackage)) {
                        measurement.MeasurementRuntime.requireReady(log);
                        debugMessage = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        measurement.MeasurementRuntime.requireReady(log);
                        debugMessage = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                + packageName;
                    }
                    info.log(debugMessage);
                }
                measurement.MeasurementRuntime.requireReady(log);
                log.debug.log("Debug-level message logging enabled");
                int componentCount = runtime.componentCount;
                AtomicInteger initializedCount = runtime.initializedCount;
                // A mismatch between registered and initialized components is only logged as an
                // error; startup continues and runtime.initialized is still set.
                if (componentCount != initializedCount.get()) {
                    measurement.MeasurementRuntime.requireReady(log);
                    Integer expected = runtime.componentCount;
                    Integer actual = initializedCount.get();
                    log.error.log("Not all components initialized", expected, actual);
                }
                runtime.initialized = true;
                zzdo initOptions = params.options;
                measurement.WorkerScheduler workerScheduler = runtime.scheduler;
                measurement.MeasurementRuntime.requireReady(workerScheduler);
                workerScheduler.checkWorkerThread();
                // The trigger broadcast receiver is registered only when zzpg.zza() returns true,
                // the triggerUris flag is on and utils report trigger support; the receiver is
                // registered exported with type 3.
                boolean triggersAvailable = zzpg.zza();
                MeasurementUtils triggerUtils = runtime.utils;
                measurement.MeasurementConfig config = runtime.config;
                if (triggersAvailable && config.isEnabled(null, measurement.Flags.triggerUris)) {
                    measurement.MeasurementRuntime.requireCreated(triggerUtils);
                    if (triggerUtils.supportsTriggers()) {
                        triggerUtils.checkWorkerThread();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        measurement.MeasurementRuntime receiverRuntime = (measurement.MeasurementRuntime) triggerUtils.runtime;
                        receivers.TriggerReceiver receiver = new receivers.TriggerReceiver(receiverRuntime, 3, 0);
                        compat.ReceiverCompat.registerReceiver(triggerUtils.context(), receiver, intentFilter, Context.RECEIVER_EXPORTED);
                        triggerUtils.logger().debug.log("Registered app receiver");
                    }
                }
                measurement.PrefsStore store = runtime.prefs;
                measurement.MeasurementRuntime.requireCreated(store);
                // consent starts as the stored state; the branches below may pick an override,
                // which, when non-null, is applied and then stored in place of the stored state.
                measurement.ConsentState consent = store.consentState();
                boolean manifestDefaults = zzne.zza();
                measurement.ConsentType analyticsStorage = measurement.ConsentType.ANALYTICS_STORAGE;
                measurement.ConsentStatus uninitialized = measurement.ConsentStatus.UNINITIALIZED;
                long startTime = runtime.startTimeMillis;
                measurement.EventManager events = runtime.events;
                // Stored consent sources 0, 10, 30 and 40 take part in the tests below; the
                // defaults written here use source -10 and the init options bundle uses source 30.
                int storedSource = consent.source;
                measurement.ConsentState consentOverride;
                measurement.ConsentState resetConsent;
                // Both branches follow the same order and differ only in how defaults are read:
                // tri-state ConsentStatus values from the manifest path, or nullable Booleans from
                // booleanSetting.
                if (manifestDefaults && config.isEnabled(null, measurement.Flags.manifestConsentDefaults)) {
                    measurement.ConsentStatus adStorageDefault = config.consentDefault("google_analytics_default_allow_ad_storage", false);
                    measurement.ConsentStatus analyticsDefault = config.consentDefault("google_analytics_default_allow_analytics_storage", false);
                    // Defaults win when either storage default is set and the store accepts source
                    // -10. For example, ad storage granted and analytics UNINITIALIZED with
                    // acceptsSource(-10) true gives an override holding both values at source -10.
                    if ((adStorageDefault != uninitialized || analyticsDefault != uninitialized) && store.acceptsSource(-10)) {
                        EnumMap defaults = new EnumMap<>(measurement.ConsentType.class);
                        defaults.put(measurement.ConsentType.AD_STORAGE, adStorageDefault);
                        defaults.put(analyticsStorage, analyticsDefault);
                        consentOverride = new measurement.ConsentState(defaults, -10);
                    } else if (TextUtils.isEmpty(runtime.identity().gmpAppId())
                            || storedSource != 0 && storedSource != 30 && storedSource != 10 && storedSource != 30 && storedSource != 30 && storedSource != 40) {
                        // An override from the options bundle survives only when the GMP app id is
                        // empty, options and their zzg bundle exist, the store accepts source 30
                        // and the parsed consent has settings; the assignment inside the condition
                        // keeps the parsed value. For example, a non-empty app id with stored
                        // source 20 ends with null and nothing applied.
                        if (!TextUtils.isEmpty(runtime.identity().gmpAppId()) || initOptions == null || initOptions.zzg == null || !store.acceptsSource(30)
                                || !(consentOverride = measurement.ConsentState.fromBundle(30, initOptions.zzg)).hasSettings()) {
                            consentOverride = null;
                        }
                    } else {
                        // Reached with a non-empty GMP app id and a stored source of 0, 10, 30 or
                        // 40: an all-null consent at source -10 is applied at once with overwrite
                        // off, and no override is kept.
                        measurement.MeasurementRuntime.requireStarted(events);
                        resetConsent = new measurement.ConsentState(null, null, -10);
                        events.applyConsent(resetConsent, startTime, false);
                        consentOverride = null;
                    }
                } else {
                    Boolean adStorageDefault = config.booleanSetting("google_analytics_default_allow_ad_storage");
                    Boolean analyticsDefault = config.booleanSetting("google_analytics_default_allow_analytics_storage");
                    if ((adStorageDefault != null || analyticsDefault != null) && store.acceptsSource(-10)) {
                        consentOverride = new measurement.ConsentState(adStorageDefault, analyticsDefault, -10);
                    } else if (TextUtils.isEmpty(runtime.identity().gmpAppId())
                            || storedSource != 0 && storedSource != 30 && storedSource != 10 && storedSource != 30 && storedSource != 30 && storedSource != 40) {
                        if (!TextUtils.isEmpty(runtime.identity().gmpAppId()) || initOptions == null || initOptions.zzg == null || !store.acceptsSource(30)
                                || !(consentOverride = measurement.ConsentState.fromBundle(30, initOptions.zzg)).hasSettings()) {
                            consentOverride = null;
                        }
                    } else {
                        measurement.MeasurementRuntime.requireStarted(events);
                        resetConsent = new measurement.ConsentState(null, null, -10);
                        events.applyConsent(resetConsent, startTime, false);
                        consentOverride = null;
                    }
                }
                // The overwrite argument comes from the consentOverwrite flag, and consent is
                // replaced so storeConsent below saves the effective state.
                if (consentOverride != null) {
                    measurement.MeasurementRuntime.requireStarted(events);
                    events.applyConsent(consentOverride, startTime, config.isEnabled(null, measurement.Flags.consentOverwrite));
                    consent = consentOverride;
                }
                measurement.MeasurementRuntime.requireStarted(events);
                events.storeConsent(consent);
                // DMA consent is resolved against the stored DMA source; the labeled block lets a
                // default that is applied skip the fallback logic after it.
                int dmaSource = store.dmaConsent().source;
                boolean manifestDma = zzne.zza();
                measurement.MeasurementLog runtimeLog = runtime.log;
                dma: {
                    measurement.DmaConsent dmaConsent;
                    boolean overwrite;
                    if (manifestDma && config.isEnabled(null, measurement.Flags.manifestConsentDefaults)) {
                        // The ad personalization default is only logged when set; it is never
                        // applied as DMA consent in this path.
                        measurement.ConsentStatus adPersonalization = config.consentDefault("google_analytics_default_allow_ad_personalization_signals", true);
                        if (adPersonalization != uninitialized) {
                            measurement.MeasurementRuntime.requireReady(runtimeLog);
                            runtimeLog.verbose.log("Default ad personalization consent from Manifest", adPersonalization);
                        }
                        measurement.ConsentStatus adUserData = config.consentDefault("google_analytics_default_allow_ad_user_data", true);
                        // The ad user data default is applied at source -10 only if
                        // hasPrecedence(-10, dmaSource) holds, then break dma skips the bundle and
                        // reset handling.
                        if (adUserData != uninitialized && measurement.ConsentState.hasPrecedence(-10, dmaSource)) {
                            measurement.MeasurementRuntime.requireStarted(events);
                            EnumMap defaults = new EnumMap<>(measurement.ConsentType.class);
                            defaults.put(measurement.ConsentType.AD_USER_DATA, adUserData);
                            events.applyDmaConsent(new measurement.DmaConsent(defaults, -10, null, null), config.isEnabled(null, measurement.Flags.consentOverwrite));
                            break dma;
                        }
                    } else {
                        Boolean adUserData = config.booleanSetting("google_analytics_default_allow_ad_user_data");
                        if (adUserData != null && measurement.ConsentState.hasPrecedence(-10, dmaSource)) {
                            measurement.MeasurementRuntime.requireStarted(events);
                            dmaConsent = new measurement.DmaConsent(adUserData, -10, null, null);
                            overwrite = config.isEnabled(null, measurement.Flags.consentOverwrite);
                            events.applyDmaConsent(dmaConsent, overwrite);
                            break dma;
                        }
                    }
                    // The fallback runs when the GMP app id is empty or the stored DMA source is
                    // neither 0 nor 30; otherwise the else applies an all-null DMA consent at
                    // source -10.
                    if (TextUtils.isEmpty(runtime.identity().gmpAppId()) || dmaSource != 0 && dmaSource != 30) {
                        // With no GMP app id, DMA settings from the options bundle are applied at
                        // source 30 when that source has precedence and the parsed settings are
                        // not empty.
                        if (TextUtils.isEmpty(runtime.identity().gmpAppId()) && initOptions != null && initOptions.zzg != null && measurement.ConsentState.hasPrecedence(30, dmaSource)) {
                            measurement.DmaConsent installerConsent = measurement.DmaConsent.fromBundle(30, initOptions.zzg);
                            if (installerConsent.hasSettings()) {
                                measurement.MeasurementRuntime.requireStarted(events);
                                events.applyDmaConsent(installerConsent, config.isEnabled(null, measurement.Flags.consentOverwrite));
                            }
                        }
                        // allow_personalized_ads is set from the bundle only when the store has no
                        // ad personalization value yet, so a stored value is never overwritten
                        // here; the property uses the options' zze value as its first argument.
                        if (TextUtils.isEmpty(runtime.identity().gmpAppId()) && initOptions != null && initOptions.zzg != null && store.adPersonalization.get() == null) {
                            Boolean allowAds = measurement.DmaConsent.adPersonalization(initOptions.zzg);
                            if (allowAds != null) {
                                measurement.MeasurementRuntime.requireStarted(events);
                                events.setUserProperty(initOptions.zze, "allow_personalized_ads", allowAds.toString(), false);
                            }
                        }
                    } else {
                        measurement.MeasurementRuntime.requireStarted(events);
                        dmaConsent = new measurement.DmaConsent((Boolean) null, -10, null, null);
                        overwrite = config.isEnabled(null, measurement.Flags.consentOverwrite);
                        events.applyDmaConsent(dmaConsent, overwrite);
                    }
                }
                Boolean tcfEnabled = config.booleanSetting("google_analytics_tcf_data_enabled");
                // A missing TCF setting counts as enabled; only an explicit false skips the
                // listener.
                if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
                    measurement.MeasurementRuntime.requireReady(runtimeLog);
                    runtimeLog.debug.log("TCF client enabled.");
                    measurement.MeasurementRuntime.requireStarted(events);
                    events.checkWorkerThread();
                    events.logger().debug.log("Register tcfPrefChangeListener.");
                    // The task and listener are created once per event manager and reused, but the
                    // listener is registered again on every run, and TCF data is refreshed right
                    // after.
                    if (events.tcfListener == null) {
                        measurement.MeasurementRuntime tcfRuntime = (measurement.MeasurementRuntime) events.runtime;
                        events.tcfTask = new measurement.TcfTask(events, tcfRuntime, 1);
                        events.tcfListener = new measurement.TcfPreferenceListener(events);
                    }
                    events.prefs().defaultPreferences().registerOnSharedPreferenceChangeListener(events.tcfListener);
                    measurement.MeasurementRuntime.requireStarted(events);
                    events.refreshTcfData();
                }
                measurement.LongPreference firstOpen = store.firstOpenTime;
                // Zero means never persisted, so first open time is written once, with the
                // runtime's start time; the app id change path below can overwrite it.
                if (firstOpen.get() == 0L) {
                    measurement.MeasurementRuntime.requireReady(runtimeLog);
                    runtimeLog.verbose.log("Persisting first open", startTime);
                    firstOpen.set(startTime);
                }
                measurement.MeasurementRuntime.requireStarted(events);
                measurement.ConsentAudit consentAudit = events.consentAudit;
                // When the consent audit is enabled and pending, its tracked consent preference is
                // set to null.
                if (consentAudit.isEnabled() && consentAudit.isPending()) {
                    measurement.PrefsStore auditPrefs = consentAudit.runtime.prefs;
                    measurement.MeasurementRuntime.requireCreated(auditPrefs);
                    auditPrefs.trackedConsent.set(null);
                }
                upload: {
                    // When uploading is impossible, the permission, receiver and service
                    // diagnostics are logged only if measurement is enabled; a disabled runtime
                    // skips them.
                    if (!runtime.canUpload()) {
                        if (runtime.isEnabled()) {
                            measurement.MeasurementRuntime.requireCreated(triggerUtils);
                            if (!triggerUtils.hasPermission("android.permission.INTERNET")) {
                                measurement.MeasurementRuntime.requireReady(runtimeLog);
                                runtimeLog.error.log("App is missing INTERNET permission");
                            }
                            if (!triggerUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                measurement.MeasurementRuntime.requireReady(runtimeLog);
                                runtimeLog.error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context context = runtime.context;
                            // Receiver and service registration checks are skipped for instant
                            // apps and in test mode; the final disabled message is logged either
                            // way.
                            if (!wrappers.PackageInfoWrapper.of(context).isInstantApp() && !config.isTestMode()) {
                                if (!MeasurementUtils.isReceiverEnabled(context)) {
                                    measurement.MeasurementRuntime.requireReady(runtimeLog);
                                    runtimeLog.error.log("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!MeasurementUtils.isServiceEnabled(context)) {
                                    measurement.MeasurementRuntime.requireReady(runtimeLog);
                                    runtimeLog.error.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            measurement.MeasurementRuntime.requireReady(runtimeLog);
                            runtimeLog.error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noGmpAppId = TextUtils.isEmpty(runtime.identity().gmpAppId());
                        settings.StringPreference appInstanceId = store.appInstanceId;
                        // The app id check is skipped only when both the GMP app id and the AdMob
                        // app id are empty.
                        appIds: {
                            if (noGmpAppId) {
                                measurement.AppIdentity admobIdentity = runtime.identity();
                                admobIdentity.checkInitialized();
                                if (TextUtils.isEmpty(admobIdentity.admobAppId)) {
                                    break appIds;
                                }
                            }
                            // syncState runs before the current GMP app id is read and compared
                            // with the values stored from the previous startup.
                            runtime.syncState();
                            String gmpAppId = runtime.identity().gmpAppId();
                            store.checkWorkerThread();
                            String storedGmpAppId = store.preferences().getString("gmp_app_id", null);
                            measurement.AppIdentity currentIdentity = runtime.identity();
                            currentIdentity.checkInitialized();
                            String admobAppId = currentIdentity.admobAppId;
                            store.checkWorkerThread();
                            if (MeasurementUtils.appIdChanged(gmpAppId, storedGmpAppId, admobAppId, store.preferences().getString("admob_app_id", null))) {
                                measurement.MeasurementRuntime.requireReady(runtimeLog);
                                runtimeLog.info.log("Rechecking which service to use due to a GMP App Id change");
                                store.checkWorkerThread();
                                // The measurement enabled flag is read before the preferences are
                                // cleared and written back afterwards, so a GMP app id change
                                // wipes every other preference but keeps that setting.
                                Boolean enabledFlag = store.measurementEnabledFlag();
                                SharedPreferences.Editor edit = store.preferences().edit();
                                edit.clear();
                                edit.apply();
                                if (enabledFlag != null) {
                                    store.setMeasurementEnabledFlag(enabledFlag);
                                }
                                // After the wipe the local data store is reset, the service client
                                // reconnects, first open time restarts at this startup's time and
                                // the app instance id is cleared.
                                measurement.MeasurementRuntime.requireStarted(runtime.localStore);
                                runtime.localStore.resetData();
                                runtime.serviceClient.disconnect();
                                runtime.serviceClient.connect();
                                firstOpen.set(startTime);
                                appInstanceId.set(null);
                            }
                            // Both current ids are saved after every check, changed or not, so the
                            // next startup compares against this run's values.
                            String newGmpAppId = runtime.identity().gmpAppId();
                            store.checkWorkerThread();
                            SharedPreferences.Editor gmpAppIdEditor = store.preferences().edit();
                            gmpAppIdEditor.putString("gmp_app_id", newGmpAppId);
                            gmpAppIdEditor.apply();
                            measurement.AppIdentity latestIdentity = runtime.identity();
                            latestIdentity.checkInitialized();
                            String newAdmobAppId = latestIdentity.admobAppId;
                            store.checkWorkerThread();
                            SharedPreferences.Editor admobAppIdEditor = store.preferences().edit();
                            admobAppIdEditor.putString("admob_app_id", newAdmobAppId);
                            admobAppIdEditor.apply();
                        }
                        // Without analytics storage consent the stored app instance id is cleared
                        // before being handed to the event manager, which then receives null.
                        if (!store.consentState().isGranted(analyticsStorage)) {
                            appInstanceId.set(null);
                        }
                        measurement.MeasurementRuntime.requireStarted(events);
                        events.setAppInstanceId(appInstanceId.get());
                        measurement.MeasurementRuntime.requireCreated(triggerUtils);
                        boolean hasRemoteConfig = false;
                        // Loading the class by name only probes whether Remote Config is on the
                        // classpath; nothing is instantiated.
                        try {
                            triggerUtils.context().getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            hasRemoteConfig = true;
                        } catch (ClassNotFoundException e) {
                            // Remote Config is not part of the app
                        }
                        // Active rollouts left over from an app that no longer bundles Remote
                        // Config are logged as a warning and cleared.
                        if (!hasRemoteConfig) {
                            settings.StringPreference rollouts = store.activeRollouts;
                            if (!TextUtils.isEmpty(rollouts.get())) {
                                measurement.MeasurementRuntime.requireReady(runtimeLog);
                                runtimeLog.warning.log("Remote config removed with active feature rollouts");
                                rollouts.set(null);
                            }
                        }
                        // With neither app id the rest of the upload setup is skipped, including
                        // the first-run service calls.
                        if (TextUtils.isEmpty(runtime.identity().gmpAppId())) {
                            measurement.AppIdentity checkIdentity = runtime.identity();
                            checkIdentity.checkInitialized();
                            if (TextUtils.isEmpty(checkIdentity.admobAppId)) {
                                break upload;
                            }
                        }
                        boolean enabled = runtime.isEnabled();
                        SharedPreferences cachedPreferences = store.cachedPreferences;
                        // The deferred collection flag is written only when the key is absent and
                        // config does not skip it, storing true when collection is disabled; for
                        // example, a first run with collection off stores true.
                        if ((cachedPreferences == null ? true : !cachedPreferences.contains("deferred_analytics_collection")) && !config.skipsDeferredSetup()) {
                            store.setDeferredCollection(!enabled);
                        }
                        if (enabled) {
                            measurement.MeasurementRuntime.requireStarted(events);
                            events.onCollectionEnabled();
                        }
                        measurement.EngagementTracker engagementTracker = runtime.engagementTracker;
                        measurement.MeasurementRuntime.requireStarted(engagementTracker);
                        engagementTracker.worker.checkWorkerThread();
                        // The app instance id request gets a new AtomicReference that is not kept
                        // here.
                        runtime.service().requestAppInstanceId(new AtomicReference<>());
                        measurement.ServiceClient client = runtime.service();
                        Bundle defaultParams = store.defaultEventParams.asBundle();
                        client.checkWorkerThread();
                        client.checkInitialized();
                        // The metadata snapshot (argument false) and the default event parameters
                        // bundle are queued together as a ServiceTask of type 14.
                        AppMetadata metadata = client.snapshot(false);
                        client.enqueue(new dispatch.ServiceTask(client, metadata, defaultParams, 14));
                    }
                }
                // The trigger EventTask runs on a new plain thread, not the worker, under the same
                // zzpg.zza(), triggerUris and trigger support checks used for the receiver.
                if (zzpg.zza() && config.isEnabled(null, measurement.Flags.triggerUris)) {
                    measurement.MeasurementRuntime.requireCreated(triggerUtils);
                    if (triggerUtils.supportsTriggers()) {
                        measurement.MeasurementRuntime.requireStarted(events);
                        measurement.EventTask eventTask = new measurement.EventTask(events, 0);
                        new Thread(eventTask).start();
                    }
                }
                // Set last, so startupDone becomes true only when every step above finished
                // without throwing.
                store.startupDone.set(true);
                return;
            }
            case 7: {
                // Type 7: payload is the service stub whose server is started first, data the
                // conditional property to set or clear.
                measurement.ServiceStub stub = (measurement.ServiceStub) this.payload;
                stub.server.ensureStarted();
                // A null property value clears the conditional property and any other value sets
                // it; both need a non-null app id and are skipped when the server has no metadata
                // for that app.
                if (((measurement.ConditionalProperty) this.data).property.value() == null) {
                    measurement.MeasurementServer server = stub.server;
                    measurement.ConditionalProperty property = (measurement.ConditionalProperty) this.data;
                    String appId = property.appId;
                    checks.Guards.checkNotNull(appId);
                    AppMetadata metadata = server.metadataFor(appId);
                    if (metadata != null) {
                        server.clearConditionalProperty(property, metadata);
                    }
                } else {
                    measurement.MeasurementServer server = stub.server;
                    measurement.ConditionalProperty property = (measurement.ConditionalProperty) this.data;
                    String appId = property.appId;
                    checks.Guards.checkNotNull(appId);
                    AppMetadata metadata = server.metadataFor(appId);
                    if (metadata != null) {
                        server.setConditionalProperty(property, metadata);
                    }
                }
                return;
            }
            case 8: {
                // Type 8 stores new trigger URIs; before Android R nothing happens, not even
                // processing.
                measurement.EventManager events = (measurement.EventManager) this.data;
                List triggers = (List) this.payload;
                events.checkWorkerThread();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    SparseArray timestamps = events.prefs().triggerTimestamps();
                    for (measurement.TriggerUri trigger : (List<measurement.TriggerUri>) triggers) {
                        // A trigger is dropped when its source already has a stored timestamp at
                        // least as new. For example, with 1000 stored for a source, a trigger at
                        // 900 is skipped and one at 1200 is queued.
                        if (timestamps.contains(trigger.source) && (Long) timestamps.get(trigger.source) >= trigger.timestamp) {
                            continue;
                        }
                        events.pendingTriggers().add(trigger);
                    }
                    // Processing runs once after the loop, even when every trigger was skipped.
                    events.processTriggers();
                }
                return;
            }
            case 9: {
                // Type 9: data is the interceptor proxy and payload the service whose runtime
                // supplies the event manager.
                measurement.EventManager events = ((AppMeasurementDynamiteService) this.payload).a.events;
                measurement.MeasurementRuntime.requireStarted(events);
                remote.RemoteProxy interceptor = (remote.RemoteProxy) this.data;
                events.checkWorkerThread();
                events.checkInitialized();
                // A non-null interceptor may replace only a null one or the same instance;
                // otherwise checkState fails with "EventInterceptor already set." A null
                // interceptor always clears the field.
                if (interceptor != null) {
                    measurement.EventInterceptor current = events.eventInterceptor;
                    if (interceptor != current) {
                        checks.Guards.checkState("EventInterceptor already set.", current == null);
                    }
                }
                events.eventInterceptor = interceptor;
                return;
            }
            case 10: {
                // Type 10: payload is the new user id; cached identity state is reset only when a
                // non-null previous id differs from it.
                measurement.ComponentBase events = (measurement.EventManager) this.data;
                String userId = (String) this.payload;
                measurement.AppIdentity identity = events.identity();
                String previousUserId = identity.userId;
                // Examples: null to "a" sets the id with no reset, "a" to "b" resets, and "a" to
                // null also resets because equals(null) is false.
                boolean changed = previousUserId != null && !previousUserId.equals(userId);
                identity.userId = userId;
                if (changed) {
                    events.identity().resetCachedState();
                    return;
                }
                return;
            }
            case 11: {
                // Type 11 answers a session id request: data is the zzdg receiver and payload the
                // event manager.
                measurement.EventManager events = (measurement.EventManager) this.payload;
                session.SessionManager sessions = events.sessionManager();
                Long sessionId;
                // The id is withheld when analytics consent is denied, when the session has
                // expired at the current time, or when the stored id is 0.
                if (!sessions.prefs().consentState().isAnalyticsGranted()) {
                    sessions.logger().notice.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    measurement.PrefsStore store = sessions.prefs();
                    if (!store.isSessionExpired(System.currentTimeMillis()) && sessions.prefs().sessionId.get() != 0L) {
                        sessionId = sessions.prefs().sessionId.get();
                    } else {
                        sessionId = null;
                    }
                }
                if (sessionId != null) {
                    MeasurementUtils utils = ((measurement.MeasurementRuntime) events.runtime).utils;
                    measurement.MeasurementRuntime.requireCreated(utils);
                    // A valid id is sent through utils.sendLong; otherwise zza(null) is called
                    // directly, and a RemoteException from it is logged, not rethrown.
                    utils.sendLong((zzdg) this.data, sessionId);
                    return;
                }
                try {
                    ((zzdg) this.data).zza(null);
                    return;
                } catch (RemoteException e) {
                    measurement.MeasurementLog log = ((measurement.MeasurementRuntime) events.runtime).log;
                    measurement.MeasurementRuntime.requireReady(log);
                    log.error.log("getSessionId failed with exception", e);
                    return;
                }
            }
            case 12: {
                // Type 12 stores a proposed DMA consent only if its source has precedence over the
                // stored one; otherwise it logs that the lower precedence source was ignored.
                measurement.EventManager events = (measurement.EventManager) this.payload;
                measurement.PrefsStore store = events.prefs();
                measurement.DmaConsent proposed = (measurement.DmaConsent) this.data;
                store.checkWorkerThread();
                measurement.DmaConsent current = store.dmaConsent();
                boolean accepted = true;
                if (measurement.ConsentState.hasPrecedence(proposed.source, current.source)) {
                    SharedPreferences.Editor edit = store.preferences().edit();
                    // Only the serialized form is written; the apply call saves it asynchronously.
                    edit.putString("dma_consent_settings", proposed.serialized);
                    edit.apply();
                } else {
                    accepted = false;
                }
                if (accepted) {
                    measurement.MeasurementLog log = events.logger();
                    log.verbose.log("Setting DMA consent(FE)", proposed);
                    // After storing, the consent is sent through a ConsentSendTask if the service
                    // is available; otherwise the client is asked to reconnect with false.
                    boolean serviceAvailable = events.service().isServiceAvailable();
                    measurement.ServiceClient client = events.service();
                    if (serviceAvailable) {
                        client.checkWorkerThread();
                        client.checkInitialized();
                        client.enqueue(new measurement.ConsentSendTask(client, 0));
                    } else {
                        client.requestReconnect(false);
                    }
                } else {
                    measurement.MeasurementLog log = events.logger();
                    log.info.log("Lower precedence consent source ignored, proposed source", proposed.source);
                }
                return;
            }
            case 13:
                ((measurement.EventManager) this.payload).setEnabled((Boolean) this.data, true);
                return;
            case 14: {
                // Type 14 sends the current screen; when no service is bound it only logs an
                // error.
                measurement.ServiceClient client = (measurement.ServiceClient) this.payload;
                measurement.MeasurementService service = client.service;
                if (service != null) {
                    try {
                        measurement.ScreenInfo screen = (measurement.ScreenInfo) this.data;
                        long screenId;
                        String screenName;
                        String screenClass;
                        String packageName;
                        // A null screen is sent as id 0 with null name and class, so the service
                        // still receives a call.
                        if (screen == null) {
                            packageName = client.context().getPackageName();
                            screenId = 0L;
                            screenName = null;
                            screenClass = null;
                        } else {
                            screenId = screen.id;
                            screenName = screen.name;
                            screenClass = screen.className;
                            packageName = client.context().getPackageName();
                        }
                        service.setCurrentScreen(screenId, screenName, screenClass, packageName);
                        // The idle timer is restarted only after a successful send; a
                        // RemoteException is logged and the timer is left alone.
                        client.restartIdleTimer();
                        return;
                    } catch (RemoteException e) {
                        client.logger().error.log("Failed to send current screen to the service", e);
                        return;
                    }
                } else {
                    client.logger().error.log("Failed to send current screen to service");
                    return;
                }
            }
            case 15: {
                // Type 15 handles a service disconnect: data is the ComponentName logged and
                // payload the handler whose client is updated.
                measurement.ServiceClient client = ((measurement.ServiceConnectionHandler) this.payload).client;
                ComponentName componentName = (ComponentName) this.data;
                client.checkWorkerThread();
                // Only an existing connection is cleared and reconnected; a repeated disconnect
                // with service already null does nothing.
                if (client.service != null) {
                    client.service = null;
                    client.logger().verbose.log("Disconnected from device MeasurementService", componentName);
                    client.checkWorkerThread();
                    client.connect();
                    return;
                }
                return;
            }
            case 16: {
                ((measurement.MeasurementServer) this.data).ensureStarted();
                measurement.MeasurementServer server = (measurement.MeasurementServer) this.data;
                Runnable runnable = (Runnable) this.payload;
                server.scheduler().checkWorkerThread();
                if (server.pendingTasks == null) {
                    server.pendingTasks = new ArrayList<>();
                }
                server.pendingTasks.add(runnable);
                server.processQueue();
                return;
            }
            case 17: {
                // Type 17 starts the upload server on its worker thread, creating and registering
                // its components in order before checking counts.
                measurement.MeasurementServer server = (measurement.MeasurementServer) this.payload;
                server.scheduler().checkWorkerThread();
                server.connectivityChecker = new measurement.ConnectivityChecker(server);
                measurement.MeasurementDatabase database = new measurement.MeasurementDatabase(server);
                database.register();
                server.database = database;
                measurement.MeasurementConfig config = server.config();
                measurement.ConfigProvider configProvider = server.configProvider;
                checks.Guards.checkNotNull(configProvider);
                // The config reads from the server's provider; checkNotNull fails before
                // assignment if the server has none.
                config.provider = configProvider;
                measurement.ServerPrefs serverPrefs = new measurement.ServerPrefs(server);
                serverPrefs.register();
                server.serverPrefs = serverPrefs;
                EventFilter eventFilter = new EventFilter(server);
                eventFilter.register();
                server.eventFilter = eventFilter;
                measurement.SessionEvaluator sessionEvaluator = new measurement.SessionEvaluator(server);
                sessionEvaluator.register();
                server.sessionEvaluator = sessionEvaluator;
                measurement.UploadScheduler uploadScheduler = new measurement.UploadScheduler(server);
                uploadScheduler.register();
                server.uploadScheduler = uploadScheduler;
                server.networkUploader = new measurement.NetworkUploader(server);
                // A count mismatch is only logged; started is still set to true and startup
                // continues.
                if (server.componentCount != server.initializedCount) {
                    measurement.MeasurementLog log = server.logger();
                    Integer registered = server.componentCount;
                    Integer initialized = server.initializedCount;
                    log.error.log("Not all upload components initialized", registered, initialized);
                }
                server.started = true;
                server.scheduler().checkWorkerThread();
                measurement.MeasurementDatabase storedDatabase = server.database;
                measurement.MeasurementServer.checkComponent(storedDatabase);
                // Expired data is pruned before stale trigger URIs are removed.
                storedDatabase.pruneExpired();
                measurement.MeasurementDatabase triggerDatabase = server.database;
                measurement.MeasurementServer.checkComponent(triggerDatabase);
                triggerDatabase.checkWorkerThread();
                triggerDatabase.checkInitialized();
                if (triggerDatabase.isTriggerStorageEnabled()) {
                    measurement.Flag retention = measurement.Flags.triggerUriRetention;
                    // A retention of 0 disables trigger URI cleanup entirely.
                    if (((Long) retention.get(null)).longValue() != 0L) {
                        SQLiteDatabase sqliteDatabase = triggerDatabase.writableDatabase();
                        // Rows whose timestamp is more than the retention away from now in either
                        // direction are deleted. For example, with now 10000 and retention 3000,
                        // rows at 6000 and 14000 go and a row at 8000 stays.
                        int deleted = sqliteDatabase.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()),
                                String.valueOf(retention.get(null))});
                        if (deleted > 0) {
                            measurement.MeasurementLog log = triggerDatabase.logger();
                            log.verbose.log("Deleted stale trigger uris. rowsDeleted", deleted);
                        }
                    }
                }
                // The first run time is written only once, when it is still zero.
                if (server.serverPrefs.firstRunTime.get() == 0L) {
                    server.serverPrefs.firstRunTime.set(System.currentTimeMillis());
                }
                server.finishStartup();
                return;
            }
            case 18: {
                // Type 18 waits for the future's result and hands it to the callback: data is the
                // future, payload the callback.
                callbacks.ResultCallback callback = (callbacks.ResultCallback) this.payload;
                Object result;
                try {
                    result = futures.FutureValues.getResult((Future) this.data);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    callback.onFailure(e);
                    return;
                }
                // onSuccess is called outside the try, so an exception it throws reaches the
                // caller instead of becoming an onFailure call.
                callback.onSuccess(result);
                return;
            }
            case 19: {
                // Type 19 fetches the auth and app check tokens from the task's q and r fields,
                // then performs the request with the app's context.
                requests.StorageRequest request = (requests.StorageRequest) this.data;
                com.google.firebase.storage.b0_2 task = (com.google.firebase.storage.b0_2) this.payload;
                String authToken = tokens.TokenUtil.authToken(task.q);
                String appCheckToken = tokens.TokenUtil.appCheckToken(task.r);
                appcore.AppInstance appInstance = task.l.b.a;
                // checkNotDeleted runs before the request so a deleted app instance stops it
                // before any network call.
                appInstance.checkNotDeleted();
                request.performRequest(appInstance.context, authToken, appCheckToken);
                return;
            }
            case 20: {
                // Type 20 switches the scan activity out of fullscreen, then launches the data
                // entry activity for result with request code 10; data is the intent passed to
                // m_2.d along with the new intent and field a.
                CardIOActivity cardIOActivity = (CardIOActivity) this.payload;
                cardIOActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                cardIOActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                Intent dataEntryIntent = new Intent(cardIOActivity, DataEntryActivity.class);
                io.card.payment.m_2.d((Intent) this.data, dataEntryIntent, cardIOActivity.a);
                io.card.payment.j_2 overlay = cardIOActivity.a;
                // When field a is non-null, its b method runs, the previous static o0 bitmap is
                // recycled unless already recycled, and o0 becomes a full-size copy of a's c
                // bitmap, or null when c is missing or recycled.
                if (overlay != null) {
                    overlay.b();
                    Bitmap previousBitmap = CardIOActivity.o0;
                    if (previousBitmap != null && !previousBitmap.isRecycled()) {
                        CardIOActivity.o0.recycle();
                    }
                    io.card.payment.j_2 currentOverlay = cardIOActivity.a;
                    Bitmap cardBitmap = currentOverlay.c;
                    Bitmap copiedBitmap;
                    if (cardBitmap != null && !cardBitmap.isRecycled()) {
                        Bitmap sourceBitmap = currentOverlay.c;
                        copiedBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), currentOverlay.c.getHeight());
                    } else {
                        copiedBitmap = null;
                    }
                    CardIOActivity.o0 = copiedBitmap;
                }
                CreditCard creditCard = cardIOActivity.d;
                // A non-null d is sent as the scanResult extra and then cleared; when it is null
                // the manual entry flag is set instead.
                if (creditCard != null) {
                    dataEntryIntent.putExtra("io.card.payment.scanResult", creditCard);
                    cardIOActivity.d = null;
                } else {
                    dataEntryIntent.putExtra("io.card.payment.manualEntryScanResult", true);
                }
                // The original intent's extras are copied after the scan extras, so a key present
                // in both takes the original intent's value.
                dataEntryIntent.putExtras(cardIOActivity.getIntent());
                dataEntryIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                cardIOActivity.startActivityForResult(dataEntryIntent, 10);
                return;
            }
            case 21:
                ((connectivity.NetworkMonitor) this.payload).connectivityManager.unregisterNetworkCallback((network.NetworkChangeCallback) this.data);
                return;
            case 22:
                ((connectivity.NetworkMonitor) this.payload).context.unregisterReceiver((network.NetworkChangeReceiver) this.data);
                return;
            case 23: {
                // Type 23 doubles an adaptive limit from the value it expected to see. For
                // example, previous 5 becomes 10 if the value is still 5.
                backoff.LimitIncrease increase = (backoff.LimitIncrease) this.data;
                long previous = increase.previous;
                // If doubling overflows to a negative number, Math.max keeps previous, so the
                // compare-and-set writes the same value back.
                long max = Math.max(2L * previous, previous);
                backoff.AdaptiveLimit limit = increase.limit;
                // The compare-and-set fails when another thread already changed the value, and
                // then nothing is logged or retried.
                if (limit.value.compareAndSet(previous, max)) {
                    backoff.AdaptiveLimit.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[]{limit.name, Long.valueOf(max)});
                    return;
                }
                return;
            }
            default: {
                // Runs queued tasks; after 16 runs it yields back to the delegate when a dispatch is needed
                int runs = 0;
                dispatching.BoundedDispatcher dispatcher;
                do {
                    try {
                        ((Runnable) this.data).run();
                    } catch (Throwable e) {
                        // A failing task is handed to the exception handler with the empty context
                        // and the loop goes on, so one bad task does not stop the queue.
                        exceptions.ExceptionHandling.handle(contexts.EmptyContext.INSTANCE, e);
                    }
                    dispatcher = (dispatching.BoundedDispatcher) this.payload;
                    Runnable next = dispatcher.nextTask();
                    // An empty queue ends the loop immediately, without a re-dispatch.
                    if (next == null) {
                        return;
                    }
                    // The next task is stored in data before the loop test, so a re-dispatched
                    // instance runs that task first.
                    this.data = next;
                } while (++runs < 16 || !dispatcher.delegate.needsDispatch());
                // After 16 or more runs, when the delegate needs a dispatch, this instance is
                // handed back to the delegate rather than continuing on this thread.
                dispatcher.delegate.dispatch(dispatcher, this);
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Only type 18 gets a custom description: a new entry holding the callback is linked as
        // the builder's new tail; other types use the default Object string.
        if (this.type == 18) {
            strings.DescriptionBuilder builder = describe.Descriptions.builderFor(this);
            callbacks.ResultCallback callback = (callbacks.ResultCallback) this.payload;
            DescriptionEntry entry = new DescriptionEntry();
            builder.tail.next = entry;
            builder.tail = entry;
            entry.value = callback;
            return builder.toString();
        }
        return super.toString();
    }

    /**
     * Takes data before payload with the type last; every type can be built here.
     */
    public TaskRunnable(Object data, Object payload, int type) {
        this.type = type;
        this.data = data;
        this.payload = payload;
    }

    /**
     * Takes the type first, then payload before data, the reverse of the other general
     * constructor; swapping them would break the casts in run.
     */
    public TaskRunnable(int type, Object payload, Object data) {
        this.type = type;
        this.payload = payload;
        this.data = data;
    }
}
