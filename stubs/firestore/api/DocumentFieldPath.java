// Stand-in for Firestore's FieldPath: a dotted path into a document's nested fields.
package firestore.api;

public final class DocumentFieldPath {
    private final String path;

    private DocumentFieldPath(String path) {
        this.path = path;
    }

    public static DocumentFieldPath fromString(String path) {
        return new DocumentFieldPath(path);
    }

    @Override
    public String toString() {
        return path;
    }
}
