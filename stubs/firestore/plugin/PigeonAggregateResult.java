// Stand-in for the Firestore plugin's aggregation result sent to Dart.
package firestore.plugin;

public final class PigeonAggregateResult {
    public AggregateType type;
    public String field;
    public Double value;

    public void setType(AggregateType type) {
        this.type = type;
    }
}
