// Stand-in for Firestore's document set: documents' data by key, in key order.
package model;

import java.util.TreeMap;

public final class DocumentSet extends TreeMap<DocumentKey, java.util.Map> {
    public DocumentSet() {
    }

    public DocumentSet(DocumentSet documents) {
        super(documents);
    }
}
