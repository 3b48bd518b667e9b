// Stand-in for Firestore's StructuredAggregationQuery.Aggregation message: one of count, sum or
// average, under its alias.
package firestore.proto;

import com.google.protobuf.e0_2;

public final class AggregationProto {
    public CountProto count;
    public SumProto sum;
    public AverageProto average;
    public String alias;

    public static e0_2 newBuilder() {
        return new e0_2(new AggregationProto());
    }

    /**
     * Unlike a protobuf oneof, setting one operator here leaves any other one still set.
     */
    public static void setCount(AggregationProto message, CountProto count) {
        message.count = count;
    }

    public static void setSum(AggregationProto message, SumProto sum) {
        message.sum = sum;
    }

    public static void setAverage(AggregationProto message, AverageProto average) {
        message.average = average;
    }

    public static void setAlias(AggregationProto message, String alias) {
        message.alias = alias;
    }
}
