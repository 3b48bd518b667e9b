// Stand-in for the messenger IPC task sending queued requests.
package ipc;

import android.os.RemoteException;

public class ConnectionTask implements Runnable {
    final MessengerConnection connection;

    public ConnectionTask(MessengerConnection connection, int kind) {
        this.connection = connection;
    }

    @Override
    public void run() {
        while (true) {
            PendingRequest request;
            synchronized (connection) {
                // Unlike the real client, no idle unbind or per-request timeout here.
                if (connection.state != 2 || (request = connection.queue.poll()) == null) {
                    return;
                }
                connection.pendingRequests.put(request.requestId, request);
            }
            try {
                connection.messenger.send(request.message());
            } catch (RemoteException e) {
                connection.disconnect(2, e.getMessage());
            }
        }
    }
}
