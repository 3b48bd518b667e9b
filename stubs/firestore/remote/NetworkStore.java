// Stand-in for Firestore's remote store: sends each pending mutation batch to the backend in
// order and hands its answer to the sync engine; its datastore runs RPCs while the network can be used.
package firestore.remote;

import java.util.List;
import java.util.Map;

import firestore.core.SyncEngine;
import mutation.Mutation;

public final class NetworkStore {
    public final FirestoreBackend backend;
    public SyncEngine syncEngine;
    public RpcDatastore datastore;
    public boolean canUseNetwork = true;
    private int lastBatchIdSent;

    public NetworkStore(FirestoreBackend backend) {
        this.backend = backend;
    }

    public void fillWritePipeline() {
        Map.Entry<Integer, List<Mutation>> batch;
        while ((batch = syncEngine.localStore.mutationBatches.higherEntry(lastBatchIdSent)) != null) {
            lastBatchIdSent = batch.getKey();
            Exception error = null;
            try {
                backend.commit(batch.getValue());
            } catch (RuntimeException e) {
                error = e;
            }
            syncEngine.handleWriteResult(lastBatchIdSent, error);
        }
    }
}
