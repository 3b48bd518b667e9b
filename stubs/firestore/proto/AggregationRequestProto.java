// Stand-in for Firestore's RunAggregationQueryRequest message: parent path and aggregation query.
package firestore.proto;

import com.google.protobuf.e0_2;

public final class AggregationRequestProto {
    public String parent;
    public AggregationQueryProto aggregationQuery;

    public static e0_2 newBuilder() {
        return new e0_2(new AggregationRequestProto());
    }

    /**
     * A null parent is stored here, whereas protobuf setters throw on null.
     */
    public static void setParent(AggregationRequestProto message, String parent) {
        message.parent = parent;
    }

    public static void setAggregationQuery(AggregationRequestProto message, AggregationQueryProto query) {
        message.aggregationQuery = query;
    }
}
