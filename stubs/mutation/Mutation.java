// Stand-in for Firestore's mutation: writes value to the document at key. A null value deletes it;
// a null field mask replaces the whole document, otherwise only the masked field paths (lists of
// segments) are set, or removed where value lacks them.
package mutation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.DocumentKey;

public class Mutation {
    public final DocumentKey key;
    public final Map value;
    public final List fieldMask;
    public final Precondition precondition;

    public Mutation(DocumentKey key, Map value, List fieldMask, Precondition precondition) {
        this.key = key;
        this.value = value;
        this.fieldMask = fieldMask;
        this.precondition = precondition;
    }

    public Map applyTo(Map document) {
        if (value == null || fieldMask == null) {
            return value;
        }
        Map result = document == null ? new HashMap() : new HashMap(document);
        for (List<String> path : (List<List<String>>) fieldMask) {
            Object source = value;
            Map target = result;
            for (int i = 0; i < path.size() - 1; i++) {
                source = source instanceof Map ? ((Map) source).get(path.get(i)) : null;
                Object child = target.get(path.get(i));
                Map copy = child instanceof Map ? new HashMap((Map) child) : new HashMap();
                target.put(path.get(i), copy);
                target = copy;
            }
            String last = path.get(path.size() - 1);
            if (source instanceof Map && ((Map) source).containsKey(last)) {
                target.put(last, ((Map) source).get(last));
            } else {
                target.remove(last);
            }
        }
        return result;
    }

    // Every leaf field path of data (a nested map counts by its own fields), for merging all of it.
    public static List fieldPaths(Map data, List<String> prefix, List paths) {
        for (Map.Entry entry : (Iterable<Map.Entry>) data.entrySet()) {
            List<String> path = new java.util.ArrayList<>(prefix);
            path.add((String) entry.getKey());
            if (entry.getValue() instanceof Map && !((Map) entry.getValue()).isEmpty()) {
                fieldPaths((Map) entry.getValue(), path, paths);
            } else {
                paths.add(path);
            }
        }
        return paths;
    }
}
