// Stand-in for Firestore's sum aggregate field.
package firestore.api;

public final class SumAggregate extends AggregateFieldSpec {
    public SumAggregate(DocumentFieldPath field) {
        super("sum", field);
    }
}
