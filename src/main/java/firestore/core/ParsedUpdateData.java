package firestore.core;

import java.util.List;
import java.util.Map;

import model.DocumentKey;
import mutation.Mutation;
import mutation.Precondition;

// Update data as nested values and the field paths that the update writes.
public final class ParsedUpdateData {
    public final Map data;
    public final List fieldMask;

    public ParsedUpdateData(Map data, List fieldMask) {
        this.data = data;
        this.fieldMask = fieldMask;
    }

    public Mutation toMutation(DocumentKey key, Precondition precondition) {
        return new Mutation(key, data, fieldMask, precondition);
    }
}
