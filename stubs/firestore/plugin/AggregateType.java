// Stand-in for the Firestore plugin's aggregation type sent from Dart.
package firestore.plugin;

public enum AggregateType {
    COUNT,
    SUM,
    AVERAGE
}
