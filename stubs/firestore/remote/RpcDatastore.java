// Stand-in for Firestore's datastore: the serializer, the channel its RPCs go on (the in-memory
// backend answers them) and the worker queue their answers are handled on.
package firestore.remote;

import firestore.core.AsyncQueue;
import firestore.serializer.ProtoSerializer;

public final class RpcDatastore {
    public final ProtoSerializer serializer = new ProtoSerializer();
    public final FirestoreBackend channel;
    public final AsyncQueue workerQueue;

    public RpcDatastore(FirestoreBackend channel, AsyncQueue workerQueue) {
        this.channel = channel;
        this.workerQueue = workerQueue;
    }
}
