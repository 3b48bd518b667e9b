// Stand-in for Firestore's AggregateField: the aggregated field path and the alias its value
// comes back under ("count", "sum_<path>", "average_<path>").
package firestore.api;

public abstract class AggregateFieldSpec {
    public final String alias;
    private final String fieldPath;

    AggregateFieldSpec(String operator, DocumentFieldPath field) {
        this.fieldPath = field == null ? "" : field.toString();
        this.alias = field == null ? operator : operator + "_" + fieldPath;
    }

    public String getFieldPath() {
        return fieldPath;
    }
}
