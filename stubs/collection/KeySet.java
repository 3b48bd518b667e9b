// Stand-in for Firestore's immutable key set.
package collection;

public final class KeySet extends java.util.TreeSet<model.DocumentKey> {
}
