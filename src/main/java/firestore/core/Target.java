/*
 * Holds the backend-facing shape of a query: path, group, filters, ordering, limit and bounds,
 * with no limit type. Query.toTarget fills it, taking the ordering from its argument rather than
 * from the query.
 */
package firestore.core;

import java.util.List;

// The part of a query that the backend and the target cache see.
public final class Target {
    public final String path;
    public final String collectionGroup;
    public final List filters;
    public final List orderBy;
    public final long limit;
    public final Object startAt;
    public final Object endAt;

    public Target(String path, String collectionGroup, List filters, List orderBy, long limit, Object startAt, Object endAt) {
        this.path = path;
        this.collectionGroup = collectionGroup;
        this.filters = filters;
        this.orderBy = orderBy;
        this.limit = limit;
        this.startAt = startAt;
        this.endAt = endAt;
    }
}
