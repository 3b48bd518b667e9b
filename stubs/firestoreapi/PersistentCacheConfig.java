// Stand-in for Firestore's persistent cache settings.
package firestoreapi;

public final class PersistentCacheConfig implements CacheSettings {
}
