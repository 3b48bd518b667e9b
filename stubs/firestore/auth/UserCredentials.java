// Stand-in for Firestore's signed-in user: its uid (null when unauthenticated).
package firestore.auth;

public final class UserCredentials {
    public final String uid;

    public UserCredentials(String uid) {
        this.uid = uid;
    }
}
