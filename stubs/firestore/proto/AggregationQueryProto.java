// Stand-in for Firestore's StructuredAggregationQuery message: the query and its aggregations.
package firestore.proto;

import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.e0_2;

public final class AggregationQueryProto {
    public StructuredQueryProto structuredQuery;
    public final List<AggregationProto> aggregations = new ArrayList<>();

    public static e0_2 newBuilder() {
        return new e0_2(new AggregationQueryProto());
    }

    public static void setStructuredQuery(AggregationQueryProto message, StructuredQueryProto query) {
        message.structuredQuery = query;
    }

    /**
     * Null entries are kept here, whereas protobuf's addAll throws on a null element.
     */
    public static void addAllAggregations(AggregationQueryProto message, List aggregations) {
        message.aggregations.addAll(aggregations);
    }
}
