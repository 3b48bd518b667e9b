// Stand-in for a messenger IPC connection (2 up, 3 unbinding, 4 down).
package ipc;

import android.util.SparseArray;

import java.util.ArrayDeque;

import failures.ServiceFailure;
import remote.RemoteProxy;

public class MessengerConnection {
    public final MessengerClient client;
    public final ArrayDeque<PendingRequest> queue = new ArrayDeque<>();
    public final SparseArray pendingRequests = new SparseArray();
    public int state;
    public RemoteProxy messenger;

    public MessengerConnection(MessengerClient client) {
        this.client = client;
    }

    // Fails every waiting request with the message.
    public synchronized void disconnect(int code, String message) {
        // Sets state 4 from any state; the real connection ignores an already-dead one and
        // unbinds.
        state = 4;
        ServiceFailure failure = new ServiceFailure(message, null);
        for (PendingRequest request; (request = queue.poll()) != null; ) {
            request.fail(failure);
        }
        for (int i = 0; i < pendingRequests.size(); i++) {
            ((PendingRequest) pendingRequests.valueAt(i)).fail(failure);
        }
        pendingRequests.clear();
    }

    public synchronized void unbindIfIdle() {
        if (state == 2 && queue.isEmpty() && pendingRequests.size() == 0) {
            state = 3;
        }
    }
}
