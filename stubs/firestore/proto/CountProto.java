// Stand-in for Firestore's Aggregation.Count message (no fields set here).
package firestore.proto;

public final class CountProto {
    private static final CountProto DEFAULT = new CountProto();

    public static CountProto getDefaultInstance() {
        return DEFAULT;
    }
}
