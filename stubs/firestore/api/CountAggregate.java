// Stand-in for Firestore's count aggregate field.
package firestore.api;

public final class CountAggregate extends AggregateFieldSpec {
    public CountAggregate() {
        super("count", null);
    }
}
