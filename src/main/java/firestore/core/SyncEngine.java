/*
 * Keeps each listened query's current documents and turns local store changes into view snapshots.
 * handleWriteResult removes a batch from the local store, settles the user's pending write task
 * for that batch, and passes the returned changes to emitNewSnapshots. emitNewSnapshots diffs
 * those changes against every query view and hands the snapshots to the event manager. The
 * constructor links itself into the network store, and the event manager links itself in when it
 * is built.
 */
package firestore.core;

import static firestore.core.DocumentViewChange.Type.ADDED;
import static firestore.core.DocumentViewChange.Type.MODIFIED;
import static firestore.core.DocumentViewChange.Type.REMOVED;

import com.google.android.gms.tasks.TaskCompletionSource;

import firestore.remote.NetworkStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import local.LocalStore;
import model.DocumentKey;
import model.DocumentSet;

// Applies local writes and backend answers to the local store and raises the changed views.
public final class SyncEngine {
    public final LocalStore localStore;
    public final NetworkStore remoteStore;
    /**
     * Maps a user id to that user's own map from batch id to completion source.
     */
    public final HashMap userWriteCallbacks = new HashMap();
    /**
     * Each listened query's documents as last raised; emitNewSnapshots replaces an entry whenever
     * that view changes.
     */
    public final Map<Query, DocumentSet> queryViews = new HashMap<>();
    // The signed-in user's id; null while no one is signed in.
    public Object currentUser;
    public EventManager eventManager;

    public SyncEngine(LocalStore localStore, NetworkStore remoteStore) {
        this.localStore = localStore;
        this.remoteStore = remoteStore;
        remoteStore.syncEngine = this;
    }

    public void assertCallback(String method) {
        if (eventManager == null) {
            throw new IllegalStateException("Trying to call " + method + " before setting callback");
        }
    }

    // The backend's answer to a batch: acknowledged when error is null.
    public void handleWriteResult(int batchId, Exception error) {
        Map changes = localStore.removeBatch(batchId, error == null);
        // Callbacks are looked up under currentUser, so a batch registered under another user
        // finds no source here, and only snapshots are emitted.
        Map callbacks = (Map) userWriteCallbacks.get(currentUser);
        // remove takes the source out of the map, so a batch id settles its task at most once.
        TaskCompletionSource source = callbacks == null ? null : (TaskCompletionSource) callbacks.remove(batchId);
        if (source != null && error == null) {
            source.setResult(null);
        } else if (source != null) {
            source.setException(error);
        }
        emitNewSnapshots(changes, null);
    }

    // changes maps each changed key to its new local document (null once deleted).
    public void emitNewSnapshots(Map changes, Object remoteEvent) {
        ArrayList snapshots = new ArrayList();
        for (Map.Entry<Query, DocumentSet> view : queryViews.entrySet()) {
            // The copy is edited, so the old set stays intact and can be passed as the snapshot's
            // previous documents.
            DocumentSet documents = new DocumentSet(view.getValue());
            ArrayList viewChanges = new ArrayList();
            for (Map.Entry<DocumentKey, Map> change : ((Map<DocumentKey, Map>) changes).entrySet()) {
                DocumentKey key = change.getKey();
                Map document = change.getValue();
                // A change counts only for a key in the queried collection whose new data differs
                // from the view's. Deleting a key the view lacks, or writing equal data, adds
                // nothing.
                if (view.getKey().matches(key) && !Objects.equals(document, documents.get(key))) {
                    // before is the document the view held. New data of null gives REMOVED;
                    // otherwise a null before means the key is new to the view (ADDED), and
                    // anything else is MODIFIED.
                    Map before = document == null ? documents.remove(key) : documents.put(key, document);
                    viewChanges.add(new DocumentViewChange(document == null ? REMOVED : before == null ? ADDED : MODIFIED, key, document));
                }
            }
            if (!viewChanges.isEmpty()) {
                // setValue stores the new set and returns the old one as the previous documents.
                // Views with no changes keep their set and raise no snapshot.
                snapshots.add(new ViewSnapshot(view.getKey(), documents, view.setValue(documents), viewChanges, true, localStore.pendingKeys(), false, false, false));
            }
        }
        // Called even with an empty list; the event manager then notifies no listener.
        eventManager.onViewSnapshots(snapshots);
    }
}
