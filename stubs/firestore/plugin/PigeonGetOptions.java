// Stand-in for the Firestore plugin's get options sent from Dart.
package firestore.plugin;

public final class PigeonGetOptions {
    public enum Source { SERVER_AND_CACHE, SERVER, CACHE }

    public enum ServerTimestampBehavior { NONE, ESTIMATE, PREVIOUS }

    public final Source source;
    public final ServerTimestampBehavior serverTimestampBehavior;

    public PigeonGetOptions(Source source, ServerTimestampBehavior serverTimestampBehavior) {
        this.source = source;
        this.serverTimestampBehavior = serverTimestampBehavior;
    }
}
