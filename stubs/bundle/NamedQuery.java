// Stand-in for Firestore's named query saved from a bundle.
package bundle;

public final class NamedQuery {
    public final BundledQuery bundledQuery;

    public NamedQuery(BundledQuery bundledQuery) {
        this.bundledQuery = bundledQuery;
    }
}
