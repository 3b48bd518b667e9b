// Stand-in for the Firestore backend: keeps documents in memory and commits each batch of
// mutations whole, or refuses it when a precondition fails; runs queries and aggregations over them,
// keeping a query's limit (filters and order are not applied).
package firestore.remote;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import firestore.core.Query;
import firestore.core.Target;
import firestore.proto.AggregationProto;
import firestore.proto.AggregationRequestProto;
import firestore.proto.StructuredQueryProto;
import firestore.serializer.ProtoSerializer;
import model.DocumentKey;
import model.DocumentSet;
import mutation.Mutation;

public final class FirestoreBackend {
    public final Map<DocumentKey, Map> documents = new HashMap<>();

    public synchronized void commit(List<Mutation> mutations) {
        Map<DocumentKey, Map> next = new HashMap<>(documents);
        for (Mutation mutation : mutations) {
            Map document = next.get(mutation.key);
            if (!mutation.precondition.isValidFor(document)) {
                throw new IllegalStateException((document == null ? "NOT_FOUND: No document to update: " : "ALREADY_EXISTS: Document already exists: ") + mutation.key.path());
            }
            next.put(mutation.key, mutation.applyTo(document));
        }
        next.values().removeIf(java.util.Objects::isNull);
        documents.clear();
        documents.putAll(next);
    }

    public synchronized DocumentSet runQuery(Query query) {
        DocumentSet result = new DocumentSet();
        documents.forEach((key, document) -> {
            if (query.matches(key)) {
                result.put(key, document);
            }
        });
        while (query.limit != -1 && result.size() > query.limit) {
            result.remove(query.limitType == Query.LimitType.LIMIT_TO_LAST ? result.firstKey() : result.lastKey());
        }
        return result;
    }

    // The RPC channel's end: the one RPC sent here is RunAggregationQuery.
    public Task runRpc(String method, Object request) {
        return Tasks.forResult(runAggregationQuery((AggregationRequestProto) request));
    }

    // Each aggregation's value under its alias: count of documents; sum (whole while every value
    // is whole) and average (null without values) of the field's numbers.
    public Map runAggregationQuery(AggregationRequestProto request) {
        StructuredQueryProto from = request.aggregationQuery.structuredQuery;
        String parent = request.parent;
        Target target = new ProtoSerializer().decodeQueryTarget(parent, from.collectionId, from.allDescendants, from.limit);
        Query query = new Query(target.path, target.collectionGroup, null, null, target.limit, null, null, null);
        DocumentSet matching = runQuery(query);
        Map result = new HashMap();
        for (AggregationProto aggregation : request.aggregationQuery.aggregations) {
            if (aggregation.count != null) {
                result.put(aggregation.alias, (long) matching.size());
                continue;
            }
            String path = (aggregation.sum != null ? aggregation.sum.field : aggregation.average.field).fieldPath;
            long count = 0;
            long wholeSum = 0;
            double sum = 0;
            boolean whole = true;
            for (Map document : matching.values()) {
                Object value = document;
                for (String segment : path.split("\\.")) {
                    value = value instanceof Map ? ((Map) value).get(segment) : null;
                }
                if (value instanceof Number) {
                    count++;
                    // Here a whole sum that passes the long range wraps around, whereas Firestore
                    // returns an overflowing integer sum as a double.
                    wholeSum += ((Number) value).longValue();
                    sum += ((Number) value).doubleValue();
                    whole &= !(value instanceof Double || value instanceof Float);
                }
            }
            result.put(aggregation.alias, aggregation.sum != null ? (whole ? (Object) wholeSum : (Object) sum) : count == 0 ? null : sum / count);
        }
        return result;
    }
}
