// Stand-in for Firestore's remote serializer: a target becomes its parent path and the collection
// it reads (paths are relative to the one in-memory database); bundle names and values decoded.
package firestore.serializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import firestore.core.Target;
import firestore.proto.QueryTargetProto;
import firestore.proto.StructuredQueryProto;

public final class ProtoSerializer {
    public QueryTargetProto encodeQueryTarget(Target target) {
        QueryTargetProto proto = new QueryTargetProto();
        StructuredQueryProto query = new StructuredQueryProto();
        if (target.collectionGroup != null) {
            proto.parent = target.path;
            query.collectionId = target.collectionGroup;
            query.allDescendants = true;
        } else {
            int slash = target.path.lastIndexOf('/');
            proto.parent = target.path.substring(0, Math.max(slash, 0));
            query.collectionId = target.path.substring(slash + 1);
        }
        query.limit = target.limit;
        proto.structuredQuery = query;
        return proto;
    }

    // The target that a parent path and the collection it reads stand for (encodeQueryTarget undone).
    public Target decodeQueryTarget(String parent, String collectionId, boolean allDescendants, long limit) {
        String path = allDescendants ? parent : parent.isEmpty() ? collectionId : parent + "/" + collectionId;
        return new Target(path, allDescendants ? collectionId : null, new ArrayList(), new ArrayList(), limit, null, null);
    }

    // "projects/p/databases/d/documents/rooms/a" is the path "rooms/a".
    public String decodePath(String name) {
        int documents = name.indexOf("/documents");
        // A name without /documents comes back whole here, whereas Firestore's serializer rejects
        // a name that is not under its database.
        return documents < 0 ? name : name.substring(Math.min(name.length(), documents + "/documents/".length()));
    }

    // A JSON Firestore value: null, boolean, integer, double, string, map or array.
    public Object decodeValue(JSONObject value) throws JSONException {
        if (value.has("mapValue")) {
            JSONObject fields = value.getJSONObject("mapValue").optJSONObject("fields");
            Map map = new HashMap();
            for (Iterator<String> names = fields != null ? fields.keys() : new ArrayList<String>().iterator(); names.hasNext(); ) {
                String name = names.next();
                map.put(name, decodeValue(fields.getJSONObject(name)));
            }
            return map;
        }
        if (value.has("arrayValue")) {
            JSONArray values = value.getJSONObject("arrayValue").optJSONArray("values");
            List list = new ArrayList();
            for (int i = 0; values != null && i < values.length(); i++) {
                list.add(decodeValue(values.getJSONObject(i)));
            }
            return list;
        }
        if (value.has("integerValue")) {
            return Long.parseLong(value.getString("integerValue"));
        }
        if (value.has("doubleValue")) {
            return value.getDouble("doubleValue");
        }
        if (value.has("booleanValue")) {
            return value.getBoolean("booleanValue");
        }
        if (value.has("stringValue")) {
            return value.getString("stringValue");
        }
        if (value.has("nullValue")) {
            return null;
        }
        // Timestamp, reference, geopoint and bytes values, which Firestore's value JSON can hold,
        // are not decoded here and throw.
        throw new JSONException("Unsupported value: " + value);
    }
}
