// Stand-in for Firestore's user data reader: update data keyed by dotted field paths becomes
// nested values and a field mask.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import firestore.core.ParsedUpdateData;

public final class UserDataReader {
    public ParsedUpdateData parseUpdateData(Map data) {
        Map value = new HashMap();
        ArrayList mask = new ArrayList();
        for (Map.Entry entry : (Iterable<Map.Entry>) data.entrySet()) {
            List<String> path = Arrays.asList(((String) entry.getKey()).split("\\."));
            mask.add(path);
            Map target = value;
            for (String segment : path.subList(0, path.size() - 1)) {
                target = (Map) target.computeIfAbsent(segment, s -> new HashMap());
            }
            target.put(path.get(path.size() - 1), entry.getValue());
        }
        return new ParsedUpdateData(value, mask);
    }
}
