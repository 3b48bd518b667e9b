// Stand-in for Firestore's write batch: gathers mutations until it is committed.
package support;

import java.util.ArrayList;
import java.util.Map;

import com.google.firebase.firestore.FirebaseFirestore;
import firestoreapi.DocumentRef;
import firestoreapi.MergeOptions;
import mutation.Mutation;
import mutation.Precondition;

public final class BatchWriter {
    public final Object firestore;
    public final ArrayList mutations = new ArrayList();
    public boolean committed;

    public BatchWriter(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public void verifyNotCommitted() {
        if (committed) {
            throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        }
    }

    // Merging writes the given field paths, or every field of data when none are given.
    public void set(DocumentRef reference, Map data, MergeOptions options) {
        ((FirebaseFirestore) firestore).j(reference);
        verifyNotCommitted();
        java.util.List mask = !options.merge ? null
                : options.fieldPaths != null ? options.fieldPaths : Mutation.fieldPaths(data, new ArrayList<>(), new ArrayList());
        mutations.add(new Mutation(reference.key, data, mask, Precondition.NONE));
    }
}
