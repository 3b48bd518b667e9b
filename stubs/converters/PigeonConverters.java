// Stand-in for the Firestore plugin's converters between Dart's values and the SDK's.
package converters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import firestore.api.QueryRef;
import firestore.api.QueryResult;
import firestore.plugin.PigeonGetOptions;

public final class PigeonConverters {
    public static QueryRef.Source parseSource(PigeonGetOptions.Source source) {
        return QueryRef.Source.values()[source.ordinal()];
    }

    // The stand-in documents hold no pending server timestamps, so the behavior changes no value.
    public static Object parseServerTimestampBehavior(PigeonGetOptions.ServerTimestampBehavior behavior) {
        return behavior;
    }

    // {"documents": [{"path", "data"}, ...], "isFromCache"}
    public static Map toPigeonQuerySnapshot(QueryResult result, Object serverTimestampBehavior) {
        ArrayList documents = new ArrayList();
        result.documents.forEach((key, data) -> documents.add(Map.of("path", key.path(), "data", data)));
        Map snapshot = new HashMap();
        snapshot.put("documents", documents);
        snapshot.put("isFromCache", result.fromCache);
        return snapshot;
    }
}
