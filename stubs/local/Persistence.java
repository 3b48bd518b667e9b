// Stand-in for Firestore's memory persistence: runs transactions one at a time, each under a new
// sequence number; it is its own reference delegate.
package local;

import java.util.function.Supplier;

public final class Persistence {
    private long sequenceNumber;

    public synchronized Object runTransaction(String action, Supplier task) {
        sequenceNumber++;
        return task.get();
    }

    public Persistence referenceDelegate() {
        return this;
    }

    public synchronized long currentSequenceNumber() {
        return sequenceNumber;
    }
}
