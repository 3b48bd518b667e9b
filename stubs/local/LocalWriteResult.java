// Stand-in for Firestore's local write result: the new batch id and the changed local documents.
package local;

import java.util.Map;

public final class LocalWriteResult {
    public final int batchId;
    public final Map changes;

    public LocalWriteResult(int batchId, Map changes) {
        this.batchId = batchId;
        this.changes = changes;
    }
}
