// Stand-in for Firestore's average aggregate field.
package firestore.api;

public final class AverageAggregate extends AggregateFieldSpec {
    public AverageAggregate(DocumentFieldPath field) {
        super("average", field);
    }
}
