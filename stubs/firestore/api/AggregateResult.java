// Stand-in for Firestore's AggregateQuerySnapshot: the values by aggregation alias.
package firestore.api;

import java.util.Map;

public final class AggregateResult {
    public final Map data;

    public AggregateResult(Map data) {
        this.data = data;
    }

    public long getCount() {
        // A count that was not requested unboxes null and throws NullPointerException here;
        // Firestore throws IllegalArgumentException.
        return (Long) data.get(new CountAggregate().alias);
    }

    public Object getSum(SumAggregate field) {
        return data.get(field.alias);
    }

    public Object getAverage(AverageAggregate field) {
        return data.get(field.alias);
    }
}
