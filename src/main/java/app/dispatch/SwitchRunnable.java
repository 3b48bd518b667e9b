/*
 * Wraps one of many deferred calls in a single Runnable. The constructor stores four untyped
 * arguments and a kind, and run() casts the arguments to the types that kind expects and makes
 * that call on whatever thread runs it. The kinds cover camera session teardown and
 * capture-callback forwarding, image capture, surface processing, media load events, transport
 * event scheduling, Firestore client setup, aggregation and named-query reads, Firebase app
 * initialization, and WebView errors relayed to Dart. Several kinds block on Tasks.await, so they
 * need a thread that may wait and that is not the one expected to complete the awaited task.
 */
package app.dispatch;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.protobuf.e0_2;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.plugins.helpers.ImageCaptureUseCase;
import app.plugins.helpers.OutputOptions;
import app.plugins.helpers.SurfaceInput;
import camera.callbacks.CaptureCallbackRelay;
import camera.core.SurfaceHandle;
import capture.ImageSavedHandler;
import platform.MessageChannel;
import checks.Checks;
import common.CommonUtils;
import concurrent.PendingFuture;
import converters.PigeonConverters;
import executors.ExecutorUtils;
import appcore.AppInstance;
import firebasecore.app.AppOptions;
import coreplugin.CorePlugin;
import coreplugin.InitializeResponse;
import firestore.api.AggregateFieldSpec;
import firestore.api.AggregateQueryRef;
import firestore.api.AggregateResult;
import firestore.api.AverageAggregate;
import firestoreapi.FirestoreSettings;
import firestore.api.CountAggregate;
import firestore.api.DocumentFieldPath;
import firestore.api.ErrorCode;
import firestore.api.FirestoreError;
import firestore.api.QueryRef;
import firestore.api.QueryResult;
import firestore.api.SumAggregate;
import firestore.auth.UserCredentials;
import firestore.continuations.ResultContinuation;
import firestore.core.Client;
import firestore.core.DispatchRunnable;
import firestore.core.FailureRelay;
import firestore.core.Query;
import firestore.core.SuccessRelay;
import firestore.core.Target;
import firestore.plugin.AggregateSource;
import firestore.plugin.AggregateType;
import firestoreplugin.FirestoreHelper;
import firestore.plugin.PigeonAggregateQuery;
import firestore.plugin.PigeonAggregateResult;
import firestoreplugin.FirestoreAppArgs;
import firestore.plugin.PigeonGetOptions;
import firestoreplugin.VoidResult;
import firestore.proto.AggregationProto;
import firestore.proto.AggregationQueryProto;
import firestore.proto.AggregationRequestProto;
import firestore.proto.AverageProto;
import firestore.proto.CountProto;
import firestore.proto.FieldReferenceProto;
import firestore.proto.FirestoreMethods;
import firestore.proto.QueryTargetProto;
import firestore.proto.StructuredQueryProto;
import firestore.proto.SumProto;
import firestore.remote.NetworkStore;
import firestore.remote.RpcDatastore;
import firestore.serializer.ProtoSerializer;
import futures.FutureCompleter;
import lambdas.LambdaContinuation;
import media.source.EventDispatcher;
import media.source.LoadData;
import media.source.PeriodId;
import media.source.SourceEventListener;
import messaging.MessageCodec;
import messaging.MessageHub;
import pigeon.ApiRegistrar;
import tasks.ScheduledTask;
import tasks.SurfaceOutputConfig;
import tasks.SurfaceProcessorNode;
import transport.backend.TransportBackend;
import transport.cct.HttpBackend;
import transport.context.TransportEvent;
import transport.context.TransportTarget;
import transport.scheduling.EventScheduler;
import transport.store.SqlEventStore;
import webkit.ResourceErrorCompat;
import webview.ReplyHandler;
import webview.ResultCallback;
import webview.WebViewClientApi;
import webview.CompatWebViewClient;
import webview.WebViewClientImpl;

/**
 * Runs one of several deferred tasks, chosen by {@code kind}, on up to four arguments.
 */
public final class SwitchRunnable implements Runnable {
   /**
    * Selects the branch of run(); each value from 0 to 15 has its own case, and any other value,
    * negative ones included, falls to the default WebView request-error branch.
    */
   public final int kind;

   /**
    * Each argument's type depends on kind, and run() casts without checking, so a mismatched
    * argument fails with ClassCastException only when the task runs.
    */
   public final Object arg0;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;

   /**
    * The kind comes last, after the four arguments, and is stored unchanged.
    */
   public SwitchRunnable(
      Object arg0,
      Object arg1,
      Object arg2,
      Object arg3,
      int kind
   ) {
      this.kind = kind;

      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            CameraImpl camera = (CameraImpl) this.arg0;
            CaptureSession session = (CaptureSession) this.arg1;
            SurfaceHandle surface = (SurfaceHandle) this.arg2;
            Runnable onClosed = (Runnable) this.arg3;
            // The session is taken out of closingSessions before its release starts.
            camera.closingSessions.remove(session);
            PendingFuture releaseFuture = camera.releaseSession(session);
            surface.close();
            // onClosed is registered on the combined future of the session release and the
            // surface's termination, so it runs only after both have finished.
            CommonUtils.successfulAsList(Arrays.asList(releaseFuture, surface.getTerminationFuture()))
               .addListener(onClosed, ExecutorUtils.directExecutor());
            return;
         }
         // Kinds 1 to 3 only forward a capture progress, completion or failure event to the
         // relay's wrapped callback, with the same session and request, on the thread running this
         // task.
         case 1: {
            CaptureCallbackRelay relay = (CaptureCallbackRelay) this.arg0;
            CameraCaptureSession captureSession = (CameraCaptureSession) this.arg1;
            CaptureRequest request = (CaptureRequest) this.arg2;
            CaptureResult partialResult = (CaptureResult) this.arg3;
            relay.callback.onCaptureProgressed(captureSession, request, partialResult);
            return;
         }
         case 2: {
            CaptureCallbackRelay relay = (CaptureCallbackRelay) this.arg0;
            CameraCaptureSession captureSession = (CameraCaptureSession) this.arg1;
            CaptureRequest request = (CaptureRequest) this.arg2;
            TotalCaptureResult totalResult = (TotalCaptureResult) this.arg3;
            relay.callback.onCaptureCompleted(captureSession, request, totalResult);
            return;
         }
         case 3: {
            CaptureCallbackRelay relay = (CaptureCallbackRelay) this.arg0;
            CameraCaptureSession captureSession = (CameraCaptureSession) this.arg1;
            CaptureRequest request = (CaptureRequest) this.arg2;
            CaptureFailure failure = (CaptureFailure) this.arg3;
            relay.callback.onCaptureFailed(captureSession, request, failure);
            return;
         }
         case 4: {
            ImageCaptureUseCase useCase = (ImageCaptureUseCase) this.arg0;
            OutputOptions outputOptions = (OutputOptions) this.arg1;
            Executor executor = (Executor) this.arg2;
            ImageSavedHandler savedHandler = (ImageSavedHandler) this.arg3;
            // Forwards the capture request unchanged; the saved or error outcome is reported
            // through savedHandler on the given executor.
            useCase.takePicture(outputOptions, executor, savedHandler);
            return;
         }
         case 5: {
            SurfaceProcessorNode node = (SurfaceProcessorNode) this.arg0;
            SurfaceInput input = (SurfaceInput) this.arg1;
            SurfaceOutputConfig outputConfig = (SurfaceOutputConfig) this.arg2;
            FutureCompleter completer = (FutureCompleter) this.arg3;
            // A RuntimeException from process is turned into an exceptional completion, so the
            // future's waiters see it instead of the executing thread. An Error is not caught and
            // escapes run().
            try {
               node.processor.process(input, outputConfig);
               completer.set(null);
            } catch (RuntimeException e) {
               completer.setException(e);
            }
            return;
         }
         case 6: {
            EventDispatcher dispatcher = (EventDispatcher) this.arg0;
            SourceEventListener listener = (SourceEventListener) this.arg1;
            PeriodId periodId = (PeriodId) this.arg2;
            LoadData loadData = (LoadData) this.arg3;
            // dispatcher.windowIndex is read when the task runs, not when it was created.
            listener.onEvent(dispatcher.windowIndex, periodId, loadData);
            return;
         }
         case 7: {
            EventScheduler scheduler = (EventScheduler) this.arg0;
            TransportTarget target = (TransportTarget) this.arg1;
            TransportEvent event = (TransportEvent) this.arg3;
            Logger logger = EventScheduler.LOGGER;

            try {
               // The backend is looked up by the target's backend name; the event is decorated by
               // that backend before it is stored.
               TransportBackend backend = scheduler.backendRegistry.get(target.backendName);
               // An unregistered backend name only logs a warning, and the event is not stored.
               // The exception below is built but neither thrown nor handed on: no caller is told.
               if (backend == null) {
                  String message = String.format("Transport backend '%s' is not registered", target.backendName);
                  logger.warning(message);
                  new IllegalArgumentException(message);
               } else {
                  TransportEvent decorated = ((HttpBackend) backend).decorate(event);
                  ScheduledTask scheduledTask = new ScheduledTask(scheduler, target, decorated, 1);
                  ((SqlEventStore) scheduler.guard).runCriticalSection(scheduledTask);
               }
            } catch (Exception e) {
               // Any exception from lookup, decoration or storage is only logged, and run()
               // returns normally.
               logger.warning("Error scheduling event " + e.getMessage());
            }

            return;
         }
         case 8: {
            Client client = (Client) this.arg0;
            TaskCompletionSource userSource = (TaskCompletionSource) this.arg1;
            Context context = (Context) this.arg2;
            FirestoreSettings settings = (FirestoreSettings) this.arg3;
            Exception failure;
            try {
               // Blocks this thread until userSource yields credentials, and only then initializes
               // the client with context and settings.
               client.initialize(context, (UserCredentials) Tasks.await(userSource.getTask()), settings);
               return;
            } catch (InterruptedException e) {
               failure = e;
            } catch (ExecutionException e) {
               failure = e;
            }
            // Both interruption and a failed credentials task are rethrown from run() wrapped in a
            // RuntimeException.
            throw new RuntimeException(failure);
         }
         case 9: {
            Client client = (Client) this.arg0;
            Query query = (Query) this.arg1;
            List fields = (List) this.arg2;
            TaskCompletionSource resultSource = (TaskCompletionSource) this.arg3;
            NetworkStore networkStore = client.syncEngine.remoteStore;
            Task task;
            // Without network the result is a FirestoreError with code UNAVAILABLE, and no request
            // is built.
            if (networkStore.canUseNetwork) {
               RpcDatastore datastore = networkStore.datastore;
               ProtoSerializer serializer = datastore.serializer;
               Target target;
               // The target is built from the query's order-by once and cached on the query;
               // locking on the query keeps concurrent callers from building it twice.
               synchronized (query) {
                  if (query.memoizedTarget == null) {
                     query.memoizedTarget = query.toTarget(query.orderBy);
                  }

                  target = query.memoizedTarget;
               }

               // The encoded target supplies both the structured query wrapped below and the
               // parent used for the request.
               QueryTargetProto queryTarget = serializer.encodeQueryTarget(target);
               HashMap aliasMap = new HashMap<>();
               e0_2 queryBuilder = AggregationQueryProto.newBuilder();
               StructuredQueryProto structuredQuery = queryTarget.getStructuredQuery();
               queryBuilder.d();
               AggregationQueryProto.setStructuredQuery((AggregationQueryProto) queryBuilder.b, structuredQuery);
               ArrayList aggregations = new ArrayList<>();
               HashSet seenAliases = new HashSet<>();
               // Each distinct alias is sent as aggregate_N; aliasMap maps it back.
               int aggregateIndex = 1;

               for (AggregateFieldSpec field : (List<AggregateFieldSpec>) fields) {
                  // Repeated aliases are skipped, so the first spec with a given alias wins.
                  // Aliases a, b, a yield aggregate_1 for a and aggregate_2 for b, and the third
                  // spec is ignored.
                  if (seenAliases.contains(field.alias)) {
                     continue;
                  }
                  String alias = field.alias;
                  seenAliases.add(alias);
                  String serverAlias = "aggregate_" + aggregateIndex++;
                  aliasMap.put(serverAlias, alias);
                  e0_2 aggregationBuilder = AggregationProto.newBuilder();
                  e0_2 fieldBuilder = FieldReferenceProto.newBuilder();
                  // A field reference is built for every spec, but only sum and average
                  // aggregations use it; count takes the default CountProto.
                  String fieldPath = field.getFieldPath();
                  fieldBuilder.d();
                  FieldReferenceProto.setFieldPath((FieldReferenceProto) fieldBuilder.b, fieldPath);
                  FieldReferenceProto fieldReference = (FieldReferenceProto) fieldBuilder.b();
                  if (field instanceof CountAggregate) {
                     CountProto count = CountProto.getDefaultInstance();
                     aggregationBuilder.d();
                     AggregationProto.setCount((AggregationProto) aggregationBuilder.b, count);
                  } else if (field instanceof SumAggregate) {
                     e0_2 sumBuilder = SumProto.newBuilder();
                     sumBuilder.d();
                     SumProto.setField((SumProto) sumBuilder.b, fieldReference);
                     SumProto sum = (SumProto) sumBuilder.b();
                     aggregationBuilder.d();
                     AggregationProto.setSum((AggregationProto) aggregationBuilder.b, sum);
                  } else {
                     if (!(field instanceof AverageAggregate)) {
                        // Any spec other than count, sum or average throws out of run() before the
                        // request is sent, so resultSource is left uncompleted.
                        throw new RuntimeException("Unsupported aggregation");
                     }

                     e0_2 averageBuilder = AverageProto.newBuilder();
                     averageBuilder.d();
                     AverageProto.setField((AverageProto) averageBuilder.b, fieldReference);
                     AverageProto average = (AverageProto) averageBuilder.b();
                     aggregationBuilder.d();
                     AggregationProto.setAverage((AggregationProto) aggregationBuilder.b, average);
                  }

                  aggregationBuilder.d();
                  // The alias set on the request is the numbered server alias, not the caller's
                  // alias.
                  AggregationProto.setAlias((AggregationProto) aggregationBuilder.b, serverAlias);
                  aggregations.add((AggregationProto) aggregationBuilder.b());
               }

               queryBuilder.d();
               AggregationQueryProto.addAllAggregations((AggregationQueryProto) queryBuilder.b, aggregations);
               AggregationQueryProto aggregationQuery = (AggregationQueryProto) queryBuilder.b();
               e0_2 requestBuilder = AggregationRequestProto.newBuilder();
               String parent = queryTarget.getParent();
               requestBuilder.d();
               AggregationRequestProto.setParent((AggregationRequestProto) requestBuilder.b, parent);
               requestBuilder.d();
               AggregationRequestProto.setAggregationQuery((AggregationRequestProto) requestBuilder.b, aggregationQuery);
               AggregationRequestProto request = (AggregationRequestProto) requestBuilder.b();
               // Runs the aggregation RPC, and the continuation on the worker queue receives
               // aliasMap to translate server aliases in the response.
               task = datastore.channel.runRpc(FirestoreMethods.getRunAggregationQueryMethod(), request)
                  .continueWith(datastore.workerQueue.executor, new ResultContinuation(3, datastore, aliasMap));
            } else {
               task = Tasks.forException(new FirestoreError("Failed to get result from server.", ErrorCode.UNAVAILABLE));
            }

            // Success and failure are both relayed into resultSource, including the UNAVAILABLE
            // failure from the offline branch.
            task.addOnSuccessListener(new SuccessRelay(0, resultSource)).addOnFailureListener(new FailureRelay(0, resultSource));
            return;
         }
         case 10: {
            CorePlugin plugin = (CorePlugin) this.arg0;
            coreplugin.AppOptions options = (coreplugin.AppOptions) this.arg1;
            String appName = (String) this.arg2;
            TaskCompletionSource result = (TaskCompletionSource) this.arg3;
            try {
               String apiKey = options.apiKey;
               // API key and application ID must be non-empty; a failed check is caught below and
               // reported through result.
               Checks.requireNotEmpty("ApiKey must be set.", apiKey);
               String appId = options.appId;
               Checks.requireNotEmpty("ApplicationId must be set.", appId);
               AppOptions appOptions = new AppOptions(
                  appId, apiKey, options.databaseUrl, options.trackingId, options.messagingSenderId, options.storageBucket, options.projectId
               );
               // Fails when this thread already has a looper, which is fine.
               try {
                  Looper.prepare();
               } catch (Exception ignored) {
               }

               String authDomain = options.authDomain;
               if (authDomain != null) {
                  // A custom auth domain is recorded under the app name before initialization;
                  // without one, nothing is stored.
                  CorePlugin.customAuthDomains.put(appName, authDomain);
               }

               // Initializes the app under appName with the application context and the options
               // built above.
               AppInstance app = AppInstance.initialize(plugin.applicationContext, appOptions, appName);
               TaskCompletionSource appInfoSource = new TaskCompletionSource<>();
               DispatchRunnable dispatch = new DispatchRunnable(plugin, app, appInfoSource, 8);
               // The follow-up step of kind 8 runs on the cached thread pool while this thread
               // waits for its result, so the two need separate threads.
               FlutterFirebasePlugin.cachedThreadPool.execute(dispatch);
               InitializeResponse appInfo = (InitializeResponse) Tasks.await(appInfoSource.getTask());
               result.setResult(appInfo);
            } catch (Exception e) {
               // Every failure here, including the option checks and the wait, completes result
               // exceptionally instead of escaping run().
               result.setException(e);
            }

            return;
         }
         case 11: {
            FirestoreAppArgs app = (FirestoreAppArgs) this.arg0;
            String queryName = (String) this.arg1;
            VoidResult result = (VoidResult) this.arg2;
            PigeonGetOptions getOptions = (PigeonGetOptions) this.arg3;
            try {
               FirebaseFirestore firestore = FirestoreHelper.getFirestore(app);
               // The named-query lookup is queued as a kind 1 DispatchRunnable on the client's
               // async queue, after the client is confirmed not terminated.
               firestore.d();
               Client client = firestore.k;
               client.verifyNotTerminated();
               TaskCompletionSource querySource = new TaskCompletionSource<>();
               DispatchRunnable dispatch = new DispatchRunnable(client, queryName, querySource, 1);
               client.asyncQueue.enqueue(dispatch);
               // The lookup result is passed through a continuation built with the firestore
               // instance and awaited as a QueryRef.
               QueryRef namedQuery = (QueryRef) Tasks.await(
                  querySource.getTask().continueWith(new LambdaContinuation(firestore, 13))
               );
               // A missing named query is reported as an error wrapping a NullPointerException.
               if (namedQuery == null) {
                  result.error(
                     new NullPointerException(
                        "Named query has not been found. Please check it has been loaded properly via loadBundle()."
                     )
                  );
               } else {
                  // The found query is read with the source from getOptions, awaited, and
                  // converted with the requested server-timestamp behavior.
                  result.success(
                     PigeonConverters.toPigeonQuerySnapshot(
                        (QueryResult) Tasks.await(namedQuery.get(PigeonConverters.parseSource(getOptions.source))),
                        PigeonConverters.parseServerTimestampBehavior(getOptions.serverTimestampBehavior)
                     )
                  );
               }
            } catch (Exception e) {
               // Exceptions from lookup, waiting or conversion are all reported through result.
               CommonUtils.reportError(result, e);
            }

            return;
         }
         case 12: {
            AggregateQueryRef aggregateQuery = (AggregateQueryRef) this.arg0;
            AggregateSource source = (AggregateSource) this.arg1;
            List queries = (List) this.arg2;
            VoidResult result = (VoidResult) this.arg3;
            try {
               // Only the source with ordinal 0 is accepted; any other throws, and the catch below
               // reports it through result.
               if (source.ordinal() != 0) {
                  throw new IllegalArgumentException("Unknown AggregateSource value: " + source);
               }

               // One wait fetches the aggregate snapshot, and every requested value is read from
               // it.
               AggregateResult snapshot = (AggregateResult) Tasks.await(aggregateQuery.get());
               ArrayList results = new ArrayList<>();

               for (PigeonAggregateQuery query : (List<PigeonAggregateQuery>) queries) {
                  int ordinal = query.type.ordinal();
                  PigeonAggregateResult entry;
                  // Ordinal 0 is reported as COUNT with no field, 1 as SUM and 2 as AVERAGE, both
                  // with their field. Other ordinals are skipped, so results can be shorter than
                  // queries.
                  if (ordinal != 0) {
                     AggregateType type;
                     Double value;
                     String field;
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           continue;
                        }

                        type = AggregateType.AVERAGE;
                        Number average = (Number) snapshot.getAverage(
                           new AverageAggregate(DocumentFieldPath.fromString(query.field))
                        );
                        // A missing average stays null in the result.
                        value = average != null ? Double.valueOf(average.doubleValue()) : null;
                        field = query.field;
                        entry = new PigeonAggregateResult();
                     } else {
                        type = AggregateType.SUM;
                        Object sum = snapshot.getSum(
                           new SumAggregate(DocumentFieldPath.fromString(query.field))
                        );
                        // A missing sum is not allowed: a null throws NullPointerException and the
                        // whole call reports an error.
                        Objects.requireNonNull(sum);
                        value = ((Number) sum).doubleValue();
                        field = query.field;
                        entry = new PigeonAggregateResult();
                     }

                     entry.setType(type);
                     entry.field = field;
                     entry.value = value;
                  } else {
                     AggregateType type = AggregateType.COUNT;
                     // The count is widened to a double: a count of 4 becomes 4.0, so COUNT 4 and
                     // SUM of price 12 give the entries (COUNT, null, 4.0) and (SUM, price, 12.0).
                     Double value = (double) snapshot.getCount();
                     entry = new PigeonAggregateResult();
                     entry.setType(type);
                     entry.field = null;
                     entry.value = value;
                  }

                  results.add(entry);
               }

               result.success(results);
            } catch (Exception e) {
               CommonUtils.reportError(result, e);
            }

            return;
         }
         case 13: {
            WebViewClientImpl client = (WebViewClientImpl) this.arg0;
            WebView webView = (WebView) this.arg1;
            WebResourceRequest request = (WebResourceRequest) this.arg2;
            ResourceErrorCompat error = (ResourceErrorCompat) this.arg3;
            ResultCallback callback = new ResultCallback(15);
            WebViewClientApi api = client.api;
            // All three arguments are checked for null before anything is sent.
            CommonUtils.requireNonNullArg(webView, "webViewArg");
            CommonUtils.requireNonNullArg(request, "requestArg");
            CommonUtils.requireNonNullArg(error, "errorArg");
            ApiRegistrar registrar = api.registrar;
            // When calls to Dart are ignored, the callback gets an ignore-calls-error failure at
            // once and no message is sent.
            if (registrar.ignoreCallsToDart) {
               ResultHelpers.deliver(
                  ResultHelpers.failure(
                     "",
                     "ignore-calls-error",
                     "Calls to Dart are being ignored."
                  ),
                  callback
               );
            } else {
               MessageHub messenger = (MessageHub) registrar.messenger;
               MessageCodec codec = registrar.getCodec();
               // Sends client, web view, request and error as one four-element list on the compat
               // request-error channel, and the reply handler relays the outcome to the callback.
               new MessageChannel(
                  messenger,
                  "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestErrorCompat",
                  codec,
                  null
               ).send(
                  CommonUtils.listOf(client, webView, request, error),
                  new ReplyHandler(
                     callback,
                     "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestErrorCompat",
                     11
                  )
               );
            }

            return;
         }
         case 14: {
            WebViewClientImpl client = (WebViewClientImpl) this.arg0;
            WebView webView = (WebView) this.arg1;
            WebResourceRequest request = (WebResourceRequest) this.arg2;
            WebResourceResponse response = (WebResourceResponse) this.arg3;
            // Kinds 14 and 15 send the same HTTP error notification and differ only in the client
            // type cast from arg0 and the result callback used.
            client.api.onReceivedHttpError(client, webView, request, response, new ResultCallback(11));
            return;
         }
         case 15: {
            CompatWebViewClient client = (CompatWebViewClient) this.arg0;
            WebView webView = (WebView) this.arg1;
            WebResourceRequest request = (WebResourceRequest) this.arg2;
            WebResourceResponse response = (WebResourceResponse) this.arg3;
            client.api.onReceivedHttpError(client, webView, request, response, new ResultCallback(24));
            return;
         }
         default: {
            // This branch mirrors kind 13 but takes the platform WebResourceError and uses the
            // non-compat request-error channel.
            CompatWebViewClient client = (CompatWebViewClient) this.arg0;
            WebView webView = (WebView) this.arg1;
            WebResourceRequest request = (WebResourceRequest) this.arg2;
            WebResourceError error = (WebResourceError) this.arg3;
            ResultCallback callback = new ResultCallback(19);
            WebViewClientApi api = client.api;
            CommonUtils.requireNonNullArg(webView, "webViewArg");
            CommonUtils.requireNonNullArg(request, "requestArg");
            CommonUtils.requireNonNullArg(error, "errorArg");
            ApiRegistrar registrar = api.registrar;
            // As in kind 13, ignored Dart calls fail the callback immediately and nothing is sent.
            if (registrar.ignoreCallsToDart) {
               ResultHelpers.deliver(
                  ResultHelpers.failure(
                     "",
                     "ignore-calls-error",
                     "Calls to Dart are being ignored."
                  ),
                  callback
               );
            } else {
               MessageHub messenger = (MessageHub) registrar.messenger;
               MessageCodec codec = registrar.getCodec();
               // The four arguments go out in the same order as in kind 13, so the receiving side
               // reads them by position.
               new MessageChannel(
                  messenger,
                  "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError",
                  codec,
                  null
               ).send(
                  CommonUtils.listOf(client, webView, request, error),
                  new ReplyHandler(
                     callback,
                     "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError",
                     4
                  )
               );
            }

            return;
         }
      }
   }
}
