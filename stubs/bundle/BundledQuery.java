// Stand-in for Firestore's bundled query: a target and its limit type.
package bundle;

import firestore.core.Query;
import firestore.core.Target;

public final class BundledQuery {
    public final Target target;
    public final Query.LimitType limitType;

    public BundledQuery(Target target, Query.LimitType limitType) {
        this.target = target;
        this.limitType = limitType;
    }
}
