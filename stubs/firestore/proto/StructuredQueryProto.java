// Stand-in for Firestore's StructuredQuery message: the collection it reads from, and whether
// that takes in every collection of that id under the parent (a collection group), and its limit
// (-1 for none).
package firestore.proto;

public final class StructuredQueryProto {
    public String collectionId;
    public boolean allDescendants;
    public long limit;
}
