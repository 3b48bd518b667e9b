/*
 * Packs a receiver, two arguments and a kind into one Runnable so that unrelated deferred jobs can
 * share a single class. Nothing happens at construction. run() casts the three objects to the
 * types its kind expects and then does the job, so mismatched objects raise ClassCastException
 * only when the runnable executes. Kinds 0 to 2 work on local Firestore state. Kinds 3 and 8 to 12
 * settle a task source or a reply object. Kinds 4 to 7 serve messaging, keys, the camera and auth.
 * Kind 13 and every other kind forward a WebView request.
 */
package firestore.core;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import appcore.AppInstance;
import appcore.Timestamp;

import auth.AuthAppArgs;
import auth.AuthError;
import auth.AuthHelper;
import auth.ResultHandler;

import bundle.BundledQuery;
import bundle.NamedQuery;

import callback.ReplyAdapter;

import camera.CameraProvider;

import camerax.ResultCallback;
import camerax.ResultReply;

import channel.MessageChannel;

import messaging.MessageCodec;
import messaging.MessageHub;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import coreplugin.AppOptions;
import coreplugin.CorePlugin;
import coreplugin.InitializeResponse;

import errors.ErrorFactory;

import errorutil.ErrorHandler;

import firestoreapi.CacheSettings;
import firestoreapi.DocumentRef;
import firestoreapi.FirestoreSettings;
import firestoreapi.MergeOptions;
import firestoreapi.PersistentCacheConfig;

import firestoreplugin.FirestoreAppArgs;
import firestoreplugin.FirestoreHelper;
import firestoreplugin.IndexManagerRequest;
import firestoreplugin.VoidResult;
import firestoreplugin.WriteOperation;
import firestoreplugin.WriteOptions;

import futures.CallbackFuture;

import holder.TargetHolder;

import indexing.IndexManagerHandle;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import keyboard.KeyResponder;

import local.LocalStore;
import local.LocalWriteResult;
import local.NamedQueryLookup;
import local.QueryPurpose;
import local.TargetData;

import messagingplugin.AutoInitResult;
import messagingplugin.MessagingPlugin;

import messagingservice.MessageIntentHandler;

import mutation.DeleteMutation;
import mutation.Mutation;
import mutation.Precondition;

import reply.ReplyHandler;

import shared.Converters;
import shared.KeyPair;

import support.BatchWriter;
import support.EnumOrdinals;
import support.TaskRunnable;
import support.WriteMutationsTask;

import targetid.TargetIdGenerator;

import taskutil.TaskContinuation;

import user.TokenResult;
import user.User;

import webview.CompatWebViewClient;
import webview.EmptyReply;
import webview.WebViewClientImpl;

// Runs one of several deferred actions; the kind selects which one.
public final class DispatchRunnable implements Runnable {
   /**
    * Chooses the branch of run(); values 0 through 13 each have their own case, and any other
    * value, negative ones included, takes the default WebView branch.
    */
   public final int kind;
   /**
    * The object the action works on; its class depends on kind, for example Client for kinds 0 and
    * 1 and LocalStore for kind 2.
    */
   public final Object target;
   /**
    * Cast in run() to the type the kind needs, such as the mutation list for kind 0 or the query
    * name for kind 1.
    */
   public final Object firstArg;
   /**
    * Usually where the outcome goes (a TaskCompletionSource, VoidResult or callback), but for
    * kinds 2, 5, 7, 13 and the default it is an input instead.
    */
   public final Object secondArg;

   /**
    * Takes kind last although run() reads it first; the constructor only stores the values.
    */
   public DispatchRunnable(Object target, Object firstArg, Object secondArg, int kind) {
      this.kind = kind;
      this.target = target;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            {
               Client client = (Client) this.target;
               List mutations = (List) this.firstArg;
               TaskCompletionSource completionSource = (TaskCompletionSource) this.secondArg;
               SyncEngine syncEngine = client.syncEngine;
               syncEngine.assertCallback("writeMutations");
               LocalStore localStore = syncEngine.localStore;
               // getClass() on a null local store throws NullPointerException here, before any
               // timestamp or key set is built; later branches use the same idiom on their
               // receivers.
               localStore.getClass();
               // One timestamp is taken for the whole call and passed once to the task, so every
               // mutation in the list shares the same local write time.
               Timestamp timestamp = new Timestamp(new Date());
               // A set, so two mutations on the same document add one key; the full list,
               // duplicates included, still goes to the task.
               HashSet keys = new HashSet<>();
               for (Mutation mutation : (List<Mutation>) mutations) {
                  keys.add(mutation.key);
               }
               WriteMutationsTask task = new WriteMutationsTask(localStore, keys, mutations, timestamp);
               // The local write runs inside one persistence transaction; its result supplies the
               // new batch id and the document changes used below.
               LocalWriteResult writeResult = (LocalWriteResult) localStore.persistence.runTransaction("Locally write mutations", task);
               int batchId = writeResult.batchId;
               HashMap callbacksByUser = syncEngine.userWriteCallbacks;
               // Callbacks are grouped first by current user and then by batch id; the inner map
               // is created on a user's first write, so the put below never hits null.
               Map callbacks = (Map) callbacksByUser.get(syncEngine.currentUser);
               if (callbacks == null) {
                  callbacks = new HashMap<>();
                  callbacksByUser.put(syncEngine.currentUser, callbacks);
               }
               // The completion source is only stored here and this branch never completes it, so
               // the caller's task stays pending until something looks it up by batch id.
               callbacks.put(batchId, completionSource);
               // Listeners get the local changes before the remote store is asked to fill its
               // pipeline, and the callback is registered before either step, so it already exists
               // when that work starts.
               syncEngine.emitNewSnapshots(writeResult.changes, null);
               syncEngine.remoteStore.fillWritePipeline();
               return;
            }
         case 1:
            {
               Client client = (Client) this.target;
               String queryName = (String) this.firstArg;
               TaskCompletionSource completionSource = (TaskCompletionSource) this.secondArg;
               LocalStore localStore = client.localStore;
               localStore.getClass();
               NamedQueryLookup lookup = new NamedQueryLookup(0, localStore, queryName);
               // The lookup runs in a persistence transaction and yields null when no query is
               // saved under the name.
               NamedQuery namedQuery = (NamedQuery) localStore.persistence.runTransaction("Get named query", lookup);
               // Rebuilds a Query from the bundled target's path, collection group, filters,
               // ordering, limit and bounds, but takes the limit type from the bundled query. An
               // unknown name completes the task with null, not with an error.
               if (namedQuery != null) {
                  BundledQuery bundledQuery = namedQuery.bundledQuery;
                  Target queryTarget = bundledQuery.target;
                  completionSource.setResult(new Query(queryTarget.path, queryTarget.collectionGroup, queryTarget.filters, queryTarget.orderBy, queryTarget.limit, bundledQuery.limitType, queryTarget.startAt, queryTarget.endAt));
               } else {
                  completionSource.setResult(null);
               }
               return;
            }
         case 2:
            {
               LocalStore localStore = (LocalStore) this.target;
               TargetHolder holder = (TargetHolder) this.firstArg;
               Target queryTarget = (Target) this.secondArg;
               TargetIdGenerator generator = localStore.targetIdGenerator;
               // Ids step by 2, so every id keeps the parity of the first one; with nextId 4, this
               // listen gets id 4 and the next call gets 6.
               int targetId = generator.nextId;
               generator.nextId = targetId + 2;
               // Runnable returns nothing, so the results go back through the holder; the caller
               // reads targetId and targetData from it after this runs.
               holder.targetId = targetId;
               // Stamps the new target with the reference delegate's current sequence number and
               // registers it in the target cache for LISTEN.
               long sequenceNumber = localStore.persistence.referenceDelegate().currentSequenceNumber();
               TargetData targetData = new TargetData(queryTarget, targetId, sequenceNumber, QueryPurpose.LISTEN);
               holder.targetData = targetData;
               localStore.targetCache.addTargetData(targetData);
               return;
            }
         case 3:
            {
               Callable callable = (Callable) this.target;
               Executor executor = (Executor) this.firstArg;
               TaskCompletionSource completionSource = (TaskCompletionSource) this.secondArg;
               // The callable must return a Task, and a continuation on the given executor
               // forwards its outcome to the completion source. A non-Task result fails the cast
               // and lands in the first catch.
               try {
                  ((Task) callable.call()).continueWith(executor, new TaskContinuation(completionSource));
               } catch (Exception e) {
                  completionSource.setException(e);
               } catch (Throwable t) {
                  // Errors and other non-Exception throwables are wrapped in IllegalStateException
                  // so that the task fails rather than staying pending.
                  completionSource.setException(new IllegalStateException("Unhandled throwable in callTask.", t));
               }
               return;
            }
         case 4:
            {
               MessageIntentHandler handler = (MessageIntentHandler) this.target;
               Intent intent = (Intent) this.firstArg;
               TaskCompletionSource completionSource = (TaskCompletionSource) this.secondArg;
               handler.getClass();
               try {
                  handler.handleIntent(intent);
               } finally {
                  // The finally completes the task with null even when handleIntent throws; that
                  // exception then still leaves run() after the task is done.
                  completionSource.setResult(null);
               }
               return;
            }
         case 5:
            {
               KeyResponder responder = (KeyResponder) this.target;
               KeyPair keyPair = (KeyPair) this.firstArg;
               KeyEvent event = (KeyEvent) this.secondArg;
               responder.getClass();
               // Synthesizes one event for the pair's logical and physical keys, passing false as
               // the first flag and reusing the original event's time.
               responder.synthesizeEvent(false, keyPair.logicalKey, keyPair.physicalKey, event.getEventTime());
               return;
            }
         case 6:
            {
               MessageChannel hostApi = (MessageChannel) this.target;
               Future future = (CallbackFuture) this.firstArg;
               ResultCallback callback = (ResultCallback) this.secondArg;
               hostApi.getClass();
               try {
                  // Blocks until the provider future resolves; interruption or a failed future is
                  // caught below and reported through callback.error.
                  CameraProvider provider = (CameraProvider) future.get();
                  MessageHub messenger = (MessageHub) hostApi.messenger;
                  qd.u1_2 instanceManager = hostApi.instanceManager;
                  // A provider gets an identifier only once. On first sight it is added and its
                  // new identifier is sent as a one-element list on the create channel, while an
                  // already known provider skips the message.
                  if (!instanceManager.containsInstance(provider)) {
                     ReplyHandler replyHandler = new ReplyHandler(12);
                     Long identifier = instanceManager.addInstance(provider);
                     MessageCodec codec = new MessageCodec();
                     MessageChannel channel = new MessageChannel(messenger, "dev.flutter.pigeon.ProcessCameraProviderFlutterApi.create", codec,
                           null);
                     List arguments = Collections.singletonList(identifier);
                     channel.send(new ArrayList<>(arguments), new ReplyAdapter(replyHandler, 26));
                  }
                  // Replies with the provider's identifier in both cases, so repeated requests for
                  // the same provider return the same id.
                  Long instanceId = hostApi.instanceManager.getIdentifier(provider);
                  ((ResultReply) callback).success(instanceId);
               } catch (Exception e) {
                  ((ResultReply) callback).error(e);
               }
               return;
            }
         case 7:
            {
               AuthAppArgs appArgs = (AuthAppArgs) this.target;
               ResultHandler resultHandler = (ResultHandler) this.firstArg;
               Boolean forceRefresh = (Boolean) this.secondArg;
               User user = AuthHelper.getCurrentUser(appArgs);
               AuthError error;
               // With no current user the token is never requested, and the handler gets the
               // no-current-user error.
               if (user == null) {
                  error = ErrorFactory.noCurrentUser();
               } else {
                  try {
                     // Unboxing happens inside the try, so a null forceRefresh becomes a
                     // NullPointerException and then an error reply instead of escaping run().
                     boolean refresh = forceRefresh;
                     // Tasks.await blocks this thread until the token task finishes; a failed task
                     // surfaces as an exception handled below.
                     resultHandler.success(Converters.toTokenResult((TokenResult) Tasks.await(FirebaseAuth.getInstance(user.getApp()).i(user, refresh))));
                     // Returning here keeps error() from also being called after a successful
                     // reply.
                     return;
                  } catch (Exception e) {
                     error = ErrorFactory.fromException(e);
                  }
               }
               resultHandler.error(error);
               return;
            }
         case 8:
            {
               CorePlugin plugin = (CorePlugin) this.target;
               AppInstance app = (AppInstance) this.firstArg;
               TaskCompletionSource completionSource = (TaskCompletionSource) this.secondArg;
               plugin.getClass();
               try {
                  // The deleted check runs before reading the name and again before reading the
                  // options; a deleted app fails the task through the catch.
                  app.checkNotDeleted();
                  String name = app.name;
                  app.checkNotDeleted();
                  AppOptions options = CorePlugin.toPigeonOptions(app.options);
                  Boolean dataCollectionEnabled = app.isDataCollectionDefaultEnabled();
                  // Blocks until the plugin constants for this app arrive; this await runs before
                  // the null checks below, so a null name still waits for it.
                  Map constants = Tasks.await(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(app));
                  InitializeResponse response = new InitializeResponse();
                  // A null name or null constants throw IllegalStateException, which the catch
                  // turns into a failed task rather than a half-filled response.
                  if (name == null) {
                     throw new IllegalStateException("Nonnull field \"name\" is null.");
                  }
                  response.name = name;
                  response.options = options;
                  response.isAutomaticDataCollectionEnabled = dataCollectionEnabled;
                  if (constants == null) {
                     throw new IllegalStateException("Nonnull field \"pluginConstants\" is null.");
                  }
                  response.pluginConstants = constants;
                  completionSource.setResult(response);
               } catch (Exception e) {
                  completionSource.setException(e);
               }
               return;
            }
         case 9:
            {
               FirestoreAppArgs appArgs = (FirestoreAppArgs) this.target;
               List operations = (List) this.firstArg;
               VoidResult result = (VoidResult) this.secondArg;
               try {
                  // Every operation goes into one batch sent in one write, so an exception partway
                  // through the loop sends none of them.
                  FirebaseFirestore firestore = FirestoreHelper.getFirestore(appArgs);
                  firestore.d();
                  BatchWriter batch = new BatchWriter(firestore);
                  for (WriteOperation operation : (List<WriteOperation>) operations) {
                     int type = operation.type;
                     // Type 0 raises NullPointerException, which reaches the error handler before
                     // anything is written.
                     if (type == 0) {
                        throw null;
                     }
                     String path = operation.path;
                     // The path is required for every operation, but data is checked only in the
                     // set and update branches, so a delete may carry null data.
                     Objects.requireNonNull(path);
                     Map data = operation.data;
                     DocumentRef reference = firestore.c(path);
                     // Ordinal 1 updates, 2 sets and 3 deletes; any other ordinal skips the
                     // operation without an error.
                     int typeOrdinal = EnumOrdinals.ordinal(type);
                     if (typeOrdinal != 1) {
                        if (typeOrdinal != 2) {
                           if (typeOrdinal != 3) {
                              continue;
                           }
                           // Delete the document.
                           ((FirebaseFirestore) batch.firestore).j(reference);
                           batch.verifyNotCommitted();
                           ArrayList batchMutations = batch.mutations;
                           // Delete adds no precondition, while update below requires the document
                           // to exist.
                           Precondition precondition = Precondition.NONE;
                           batchMutations.add(new DeleteMutation(reference.key, precondition));
                           continue;
                        }
                        // Set the document, merging when requested.
                        WriteOptions options = operation.option;
                        Objects.requireNonNull(options);
                        Boolean merge = options.merge;
                        MergeOptions mergeOptions;
                        Map setData;
                        // When merge is true, all given fields are merged. Otherwise a null
                        // mergeFields means a full overwrite, and a list of, say, two field names
                        // merges only those two paths.
                        if (merge != null && merge) {
                           Objects.requireNonNull(data);
                           mergeOptions = MergeOptions.MERGE;
                           setData = data;
                        } else {
                           List mergeFields = options.mergeFields;
                           if (mergeFields == null) {
                              Objects.requireNonNull(data);
                              batch.set(reference, data, MergeOptions.OVERWRITE);
                              continue;
                           }
                           ArrayList fieldPaths = Converters.toFieldPaths(mergeFields);
                           Objects.requireNonNull(data);
                           mergeOptions = MergeOptions.mergeFieldPaths(fieldPaths);
                           setData = data;
                        }
                        batch.set(reference, setData, mergeOptions);
                        continue;
                     }
                     // Update an existing document.
                     Objects.requireNonNull(data);
                     ParsedUpdateData parsed = ((FirebaseFirestore) batch.firestore).h.parseUpdateData(data);
                     ((FirebaseFirestore) batch.firestore).j(reference);
                     batch.verifyNotCommitted();
                     ArrayList batchMutations = batch.mutations;
                     // exists(true) attaches the update only to a document that already exists,
                     // unlike set, which has no such condition.
                     Precondition precondition = Precondition.exists(true);
                     batchMutations.add(parsed.toMutation(reference.key, precondition));
                  }
                  // Each add first checks that the batch is not committed; setting committed here
                  // keeps the batch from being reused.
                  batch.verifyNotCommitted();
                  batch.committed = true;
                  // An empty batch, for example from an empty list or only unknown ordinals, skips
                  // the write and completes at once with null.
                  Tasks.await(batch.mutations.size() > 0 ? ((FirebaseFirestore) batch.firestore).k.write(batch.mutations)
                        : Tasks.forResult(null));
                  // Success is reported only after the awaited write completes.
                  result.success(null);
               } catch (Exception e) {
                  ErrorHandler.handleException(result, e);
               }
               return;
            }
         case 10:
            {
               FirestoreAppArgs appArgs = (FirestoreAppArgs) this.target;
               String configuration = (String) this.firstArg;
               VoidResult result = (VoidResult) this.secondArg;
               try {
                  // Blocks until the task returned for the configuration string finishes; a failed
                  // task or a failing getFirestore goes to the error handler.
                  Tasks.await(FirestoreHelper.getFirestore(appArgs).h(configuration));
                  result.success(null);
               } catch (Exception e) {
                  ErrorHandler.handleException(result, e);
               }
               return;
            }
         case 11:
            {
               FirestoreAppArgs appArgs = (FirestoreAppArgs) this.target;
               IndexManagerRequest request = (IndexManagerRequest) this.firstArg;
               VoidResult result = (VoidResult) this.secondArg;
               FirebaseFirestore firestore = FirestoreHelper.getFirestore(appArgs);
               IndexManagerHandle indexManager;
               // Locking the instance means the index manager handle is created at most once;
               // later calls reuse the cached handle.
               synchronized (firestore) {
                  firestore.d();
                  if (firestore.m == null) {
                     FirestoreSettings settings = firestore.j;
                     CacheSettings cacheSettings = settings.cacheSettings;
                     // The index manager exists only for a persistent cache.
                     if ((cacheSettings != null ? cacheSettings instanceof PersistentCacheConfig : settings.persistenceEnabled) || cacheSettings instanceof PersistentCacheConfig) {
                        firestore.m = new IndexManagerHandle(firestore.k, 26);
                     }
                  }
                  indexManager = firestore.m;
               }
               // Without a handle nothing is queued and only a debug line is logged; success is
               // still reported below.
               if (indexManager != null) {
                  // Ordinals 0 and 1 queue the same task kind with true and false, 2 queues a
                  // different client task, and any other ordinal does nothing.
                  int ordinal = request.ordinal();
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal == 2) {
                           Client client = (Client) indexManager.client;
                           // Each branch checks that the client is not terminated and then only
                           // enqueues, so result.success below can fire before the queued work
                           // runs.
                           client.verifyNotTerminated();
                           ClientTask task = new ClientTask(client, 1);
                           client.asyncQueue.enqueue(task);
                        }
                     } else {
                        Client client = (Client) indexManager.client;
                        client.verifyNotTerminated();
                        TaskRunnable task = new TaskRunnable(5, client, false);
                        client.asyncQueue.enqueue(task);
                     }
                  } else {
                     Client client = (Client) indexManager.client;
                     client.verifyNotTerminated();
                     TaskRunnable task = new TaskRunnable(5, client, true);
                     client.asyncQueue.enqueue(task);
                  }
               } else {
                  Log.d("FlutterFirestorePlugin", "`PersistentCacheIndexManager` is not available.");
               }
               result.success(null);
               return;
            }
         case 12:
            {
               MessagingPlugin plugin = (MessagingPlugin) this.target;
               Map arguments = (Map) this.firstArg;
               TaskCompletionSource completionSource = (TaskCompletionSource) this.secondArg;
               plugin.getClass();
               try {
                  FirebaseMessaging messaging = FirebaseMessaging.c();
                  // A missing or null enabled entry fails requireNonNull and a non-Boolean value
                  // fails the cast; either way the task gets the exception.
                  Object enabled = arguments.get("enabled");
                  Objects.requireNonNull(enabled);
                  messaging.i((Boolean) enabled);
                  // The result wraps both the plugin and the messaging instance just updated.
                  completionSource.setResult(new AutoInitResult(plugin, messaging));
               } catch (Exception e) {
                  completionSource.setException(e);
               }
               return;
            }
         case 13:
            {
               WebViewClientImpl client = (WebViewClientImpl) this.target;
               WebView webView = (WebView) this.firstArg;
               WebResourceRequest request = (WebResourceRequest) this.secondArg;
               client.getClass();
               // Forwards the request to the client's api with a reply object and returns without
               // waiting; the two WebView branches differ only in client class and reply argument.
               EmptyReply reply = new EmptyReply(14);
               client.api.requestLoading(client, webView, request, reply);
               return;
            }
         default:
            {
               // Reached by every kind not matched above, so any unexpected kind is handled as a
               // request from this client type.
               CompatWebViewClient client = (CompatWebViewClient) this.target;
               WebView webView = (WebView) this.firstArg;
               WebResourceRequest request = (WebResourceRequest) this.secondArg;
               client.getClass();
               EmptyReply reply = new EmptyReply(26);
               client.api.requestLoading(client, webView, request, reply);
               return;
            }
      }
   }
}
