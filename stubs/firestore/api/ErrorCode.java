// Stand-in for Firestore's error codes.
package firestore.api;

public enum ErrorCode {
    UNAVAILABLE
}
