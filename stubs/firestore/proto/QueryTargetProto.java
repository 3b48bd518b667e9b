// Stand-in for Firestore's Target.QueryTarget message: parent path and structured query.
package firestore.proto;

public final class QueryTargetProto {
    public String parent;
    public StructuredQueryProto structuredQuery;

    public String getParent() {
        return parent;
    }

    public StructuredQueryProto getStructuredQuery() {
        return structuredQuery;
    }
}
