package firestore.core;

/**
 * A connection state passed to the host callbacks' listeners.
 */
public final class ConnectionState {
}
