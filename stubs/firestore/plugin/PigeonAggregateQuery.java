// Stand-in for the Firestore plugin's requested aggregation: its type and field.
package firestore.plugin;

public final class PigeonAggregateQuery {
    public final AggregateType type;
    public final String field;

    public PigeonAggregateQuery(AggregateType type, String field) {
        this.type = type;
        this.field = field;
    }
}
