// Stand-in for Firestore's local-write transaction body: stores the batch under a new batch id
// and returns the changed local documents.
package support;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import appcore.Timestamp;
import local.LocalStore;
import local.LocalWriteResult;
import model.DocumentKey;

/**
 * The localWriteTime argument is stored but not used here, whereas Firestore stamps each mutation
 * batch with its local write time.
 */
public final class WriteMutationsTask implements Supplier {
    public final LocalStore localStore;
    public final Set keys;
    public final List mutations;
    public final Timestamp localWriteTime;

    public WriteMutationsTask(LocalStore localStore, Set keys, List mutations, Timestamp localWriteTime) {
        this.localStore = localStore;
        this.keys = keys;
        this.mutations = mutations;
        this.localWriteTime = localWriteTime;
    }

    @Override
    public Object get() {
        int batchId = localStore.nextBatchId++;
        localStore.mutationBatches.put(batchId, mutations);
        Map changes = new HashMap();
        for (Object key : keys) {
            changes.put(key, localStore.getDocument((DocumentKey) key));
        }
        return new LocalWriteResult(batchId, changes);
    }
}
