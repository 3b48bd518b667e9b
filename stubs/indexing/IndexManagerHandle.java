// Stand-in for Firestore's persistent cache index manager: the client it acts on.
package indexing;

public final class IndexManagerHandle {
    public final Object client;

    public IndexManagerHandle(Object client, int kind) {
        this.client = client;
    }
}
