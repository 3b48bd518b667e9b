package firestore.core;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.dispatch.SwitchRunnable;
import firestore.auth.UserCredentials;
import firestore.remote.FirestoreBackend;
import firestore.remote.NetworkStore;
import firestore.remote.RpcDatastore;
import firestoreapi.FirestoreSettings;
import local.LocalStore;

// The Firestore client: local store, sync engine, event manager and the queue that runs their work.
public final class Client {
    public final AsyncQueue asyncQueue = new AsyncQueue();
    public final LocalStore localStore = new LocalStore();
    public final SyncEngine syncEngine;
    public final EventManager eventManager;
    public boolean terminated;
    public FirestoreSettings settings;

    public Client(FirestoreBackend backend) {
        syncEngine = new SyncEngine(localStore, new NetworkStore(backend));
        eventManager = new EventManager(syncEngine);
        syncEngine.remoteStore.datastore = new RpcDatastore(backend, asyncQueue);
    }

    // The components are made with the client; starting it signs the user in and takes the settings.
    public void initialize(Context context, UserCredentials user, FirestoreSettings settings) {
        syncEngine.currentUser = user.uid;
        this.settings = settings;
    }

    public void verifyNotTerminated() {
        if (terminated) {
            throw new IllegalStateException("The client has already been terminated");
        }
    }

    // The task completes when the backend acknowledges the batch (or fails when it rejects it).
    public Task write(java.util.List mutations) {
        verifyNotTerminated();
        TaskCompletionSource source = new TaskCompletionSource();
        asyncQueue.enqueue(new DispatchRunnable(this, mutations, source, 0));
        return source.getTask();
    }

    // The task gets each aggregation's value under the caller's alias (SwitchRunnable kind 9 on the queue).
    public Task runAggregateQuery(Query query, java.util.List fields) {
        verifyNotTerminated();
        TaskCompletionSource source = new TaskCompletionSource();
        asyncQueue.enqueue(new SwitchRunnable(this, query, fields, source, 9));
        return source.getTask();
    }
}
