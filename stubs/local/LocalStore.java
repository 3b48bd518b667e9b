// Stand-in for Firestore's local store (memory persistence): acknowledged documents, pending
// mutation batches, targets, named queries and index settings.
package local;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import collection.KeySet;
import firestore.core.Query;
import model.DocumentKey;
import model.DocumentSet;
import mutation.Mutation;
import targetid.TargetIdGenerator;

public final class LocalStore {
    public final Persistence persistence = new Persistence();
    public final TargetIdGenerator targetIdGenerator = new TargetIdGenerator();
    public final TargetCache targetCache = new TargetCache();
    public final Map<DocumentKey, Map> remoteDocuments = new HashMap<>();
    public final TreeMap<Integer, List<Mutation>> mutationBatches = new TreeMap<>();
    public final Map namedQueries = new HashMap();
    public List fieldIndexes = new ArrayList();
    public boolean indexAutoCreationEnabled;
    public int nextBatchId = 1;

    // The acknowledged document with every pending mutation whose precondition holds applied.
    public Map getDocument(DocumentKey key) {
        Map document = remoteDocuments.get(key);
        for (List<Mutation> batch : mutationBatches.values()) {
            for (Mutation mutation : batch) {
                if (mutation.key.equals(key) && mutation.precondition.isValidFor(document)) {
                    document = mutation.applyTo(document);
                }
            }
        }
        return document;
    }

    public KeySet pendingKeys() {
        KeySet keys = new KeySet();
        for (List<Mutation> batch : mutationBatches.values()) {
            for (Mutation mutation : batch) {
                keys.add(mutation.key);
            }
        }
        return keys;
    }

    public DocumentSet documents(Query query) {
        Set<DocumentKey> keys = new HashSet<>(remoteDocuments.keySet());
        keys.addAll(pendingKeys());
        DocumentSet documents = new DocumentSet();
        for (DocumentKey key : keys) {
            Map document = getDocument(key);
            // Only the key reaches query.matches, so field filters cannot take part; Firestore
            // matches a query against the document's fields as well as its path.
            if (document != null && query.matches(key)) {
                documents.put(key, document);
            }
        }
        return documents;
    }

    // Drops a batch the backend has answered (an acknowledged one becomes the documents' state) and
    // returns each of its keys with the key's local document now.
    public Map removeBatch(int batchId, boolean acknowledged) {
        Map changes = new HashMap();
        for (Mutation mutation : mutationBatches.remove(batchId)) {
            if (acknowledged) {
                // The local mutation is applied as is; Firestore applies the backend's write
                // result, with its server-set transform values and commit version.
                remoteDocuments.put(mutation.key, mutation.applyTo(remoteDocuments.get(mutation.key)));
            }
            changes.put(mutation.key, null);
        }
        remoteDocuments.values().removeIf(Objects::isNull);
        changes.replaceAll((key, document) -> getDocument((DocumentKey) key));
        return changes;
    }
}
