// Stand-in for Firestore's field index: a collection group and its "fieldPath KIND" segments.
package local;

import java.util.List;

public record FieldIndex(String collectionGroup, List segments) {
}
