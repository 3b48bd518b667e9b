// Stand-in for Firestore's remote serializer: a target becomes its parent path and the collection
// it reads (paths are relative to the one in-memory database).
package firestore.serializer;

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
        proto.structuredQuery = query;
        return proto;
    }
}
