// Stand-in for Firestore's QuerySnapshot: the documents by key, and whether they came from the cache.
package firestore.api;

import model.DocumentSet;

public final class QueryResult {
    public final DocumentSet documents;
    public final boolean fromCache;

    public QueryResult(DocumentSet documents, boolean fromCache) {
        this.documents = documents;
        this.fromCache = fromCache;
    }
}
