// Stand-in for Firestore's named-query read in a local store transaction.
package local;

import java.util.function.Supplier;

public final class NamedQueryLookup implements Supplier {
    public final LocalStore localStore;
    public final String name;

    public NamedQueryLookup(int kind, LocalStore localStore, String name) {
        this.localStore = localStore;
        this.name = name;
    }

    @Override
    public Object get() {
        return localStore.namedQueries.get(name);
    }
}
