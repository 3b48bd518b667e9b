// Stand-in for Firestore's local cache settings type.
package firestoreapi;

public interface CacheSettings {
}
