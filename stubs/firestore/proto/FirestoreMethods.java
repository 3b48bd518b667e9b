// Stand-in for Firestore's gRPC service descriptor: a method is named by its full name.
package firestore.proto;

public final class FirestoreMethods {
    public static String getRunAggregationQueryMethod() {
        return "google.firestore.v1.Firestore/RunAggregationQuery";
    }
}
