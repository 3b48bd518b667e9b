package firestore.core;

// Client work queued on its async queue; kind 1 deletes all field indexes.
public final class ClientTask implements Runnable {
    public final Client client;

    public ClientTask(Client client, int kind) {
        this.client = client;
    }

    @Override
    public void run() {
        client.localStore.fieldIndexes.clear();
    }
}
