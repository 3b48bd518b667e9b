// Stand-in for Firestore's exception: a message and its code.
package firestore.api;

public final class FirestoreError extends Exception {
    public final ErrorCode code;

    public FirestoreError(String message, ErrorCode code) {
        super(message);
        this.code = code;
    }
}
