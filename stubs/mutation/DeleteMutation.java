// Stand-in for Firestore's delete mutation.
package mutation;

import model.DocumentKey;

public final class DeleteMutation extends Mutation {
    public DeleteMutation(DocumentKey key, Precondition precondition) {
        super(key, null, null, precondition);
    }
}
