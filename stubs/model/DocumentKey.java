// Stand-in for Firestore's document key: the document's slash-separated path.
package model;

public record DocumentKey(String path) implements Comparable<DocumentKey> {
    @Override
    public int compareTo(DocumentKey other) {
        return path.compareTo(other.path);
    }
}
