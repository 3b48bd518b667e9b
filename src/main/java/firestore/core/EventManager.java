package firestore.core;

import firestoreapi.EventCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Hands view snapshots to the listeners of their query, then tells the snapshots-in-sync listeners.
public final class EventManager {
    public final SyncEngine syncEngine;
    public final Set snapshotsInSyncListeners = new HashSet();
    public final Map<Query, List<EventCallback>> queryListeners = new HashMap<>();

    public EventManager(SyncEngine syncEngine) {
        this.syncEngine = syncEngine;
        syncEngine.eventManager = this;
    }

    // The view starts from the documents the local store holds now; later changes raise snapshots.
    public void addQueryListener(Query query, EventCallback listener) {
        queryListeners.computeIfAbsent(query, q -> new ArrayList<>()).add(listener);
        syncEngine.queryViews.putIfAbsent(query, syncEngine.localStore.documents(query));
    }

    public void onViewSnapshots(List snapshots) {
        for (ViewSnapshot snapshot : (List<ViewSnapshot>) snapshots) {
            for (EventCallback listener : queryListeners.get(snapshot.query)) {
                listener.onEvent(snapshot, null);
            }
        }
        if (!snapshots.isEmpty()) {
            for (Object listener : snapshotsInSyncListeners) {
                ((EventCallback) listener).onEvent(null, null);
            }
        }
    }
}
