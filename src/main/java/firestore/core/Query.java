/*
 * Describes a query by collection path or collection group, plus filters, ordering, limit, limit
 * type and bounds. Equality and hashing cover those eight parts, so a Query can key the listener
 * and view maps. matches decides collection membership for a document key. toTarget copies the
 * backend-visible fields into a Target, using the ordering passed in rather than the query's own.
 */
package firestore.core;

import java.util.Arrays;
import java.util.List;

import model.DocumentKey;

// A query: the collection (path) or collection group it reads, with its filters, order, limit and bounds.
public final class Query {
    public enum LimitType { LIMIT_TO_FIRST, LIMIT_TO_LAST }

    public final String path;
    public final String collectionGroup;
    public final List filters;
    public final List orderBy;
    public final long limit;
    public final LimitType limitType;
    public final Object startAt;
    public final Object endAt;
    public Target memoizedTarget;

    public Query(String path, String collectionGroup, List filters, List orderBy, long limit, LimitType limitType, Object startAt, Object endAt) {
        this.path = path;
        this.collectionGroup = collectionGroup;
        this.filters = filters;
        this.orderBy = orderBy;
        this.limit = limit;
        this.limitType = limitType;
        this.startAt = startAt;
        this.endAt = endAt;
    }

    // Whether the key's document lies in the queried collection (filters apply when a query is run).
    public boolean matches(DocumentKey key) {
        // parent is the key path up to its last slash; for "rooms/a/messages/m1" it is
        // "rooms/a/messages". A path without a slash gives an empty parent, because max turns -1
        // into 0.
        String parent = key.path().substring(0, Math.max(key.path().lastIndexOf('/'), 0));
        if (collectionGroup == null) {
            return parent.equals(path);
        }
        // For a group query, the key must start with path, and its parent must equal the group id
        // or end in slash plus the group id. With path "rooms" and group "messages",
        // "rooms/a/messages/m1" matches.
        return key.path().startsWith(path) && (parent.equals(collectionGroup) || parent.endsWith("/" + collectionGroup));
    }

    public Target toTarget(List orderBy) {
        return new Target(path, collectionGroup, filters, orderBy, limit, startAt, endAt);
    }

    /**
     * memoizedTarget is not among the parts, so equality, hash and toString ignore it.
     */
    private List parts() {
        return Arrays.asList(path, collectionGroup, filters, orderBy, limit, limitType, startAt, endAt);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Query && parts().equals(((Query) other).parts());
    }

    @Override
    public int hashCode() {
        return parts().hashCode();
    }

    @Override
    public String toString() {
        return "Query" + parts();
    }
}
