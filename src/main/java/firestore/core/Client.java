package firestore.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import firestore.remote.FirestoreBackend;
import firestore.remote.NetworkStore;
import local.LocalStore;

// The Firestore client: local store, sync engine, event manager and the queue that runs their work.
public final class Client {
    public final AsyncQueue asyncQueue = new AsyncQueue();
    public final LocalStore localStore = new LocalStore();
    public final SyncEngine syncEngine;
    public final EventManager eventManager;
    public boolean terminated;

    public Client(FirestoreBackend backend) {
        syncEngine = new SyncEngine(localStore, new NetworkStore(backend));
        eventManager = new EventManager(syncEngine);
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
}
