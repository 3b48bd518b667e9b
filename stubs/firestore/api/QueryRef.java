// Stand-in for Firestore's Query: get() reads the matching documents from the local store (cache,
// or no network) or from the backend, on the client's queue.
package firestore.api;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;

import firestore.core.Client;
import firestore.core.Query;

public final class QueryRef {
    public enum Source { DEFAULT, SERVER, CACHE }

    public final Query query;
    public final FirebaseFirestore firestore;

    public QueryRef(Query query, FirebaseFirestore firestore) {
        this.query = query;
        this.firestore = firestore;
    }

    public Task get(Source source) {
        Client client = firestore.k;
        TaskCompletionSource result = new TaskCompletionSource();
        client.asyncQueue.enqueue(() -> {
            boolean fromCache = source == Source.CACHE || !client.syncEngine.remoteStore.canUseNetwork;
            result.setResult(new QueryResult(fromCache ? client.localStore.documents(query) : client.syncEngine.remoteStore.backend.runQuery(query), fromCache));
        });
        return result.getTask();
    }
}
