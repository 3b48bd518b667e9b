// Stand-in for the Firestore plugin's aggregate source sent from Dart.
package firestore.plugin;

public enum AggregateSource {
    SERVER
}
