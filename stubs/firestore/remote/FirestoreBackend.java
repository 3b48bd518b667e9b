// Stand-in for the Firestore backend: keeps documents in memory and commits each batch of
// mutations whole, or refuses it when a precondition fails.
package firestore.remote;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.DocumentKey;
import mutation.Mutation;

public final class FirestoreBackend {
    public final Map<DocumentKey, Map> documents = new HashMap<>();

    public synchronized void commit(List<Mutation> mutations) {
        Map<DocumentKey, Map> next = new HashMap<>(documents);
        for (Mutation mutation : mutations) {
            Map document = next.get(mutation.key);
            if (!mutation.precondition.isValidFor(document)) {
                throw new IllegalStateException((document == null ? "NOT_FOUND: No document to update: " : "ALREADY_EXISTS: Document already exists: ") + mutation.key.path());
            }
            next.put(mutation.key, mutation.applyTo(document));
        }
        next.values().removeIf(java.util.Objects::isNull);
        documents.clear();
        documents.putAll(next);
    }
}
