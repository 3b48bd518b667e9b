// Stand-in for Firestore client work queued on its async queue; kind 5 turns the local store's
// automatic index creation on or off.
package support;

import firestore.core.Client;

public final class TaskRunnable implements Runnable {
    public final Client client;
    public final boolean enabled;

    public TaskRunnable(int kind, Client client, boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.localStore.indexAutoCreationEnabled = enabled;
    }
}
