// Stand-in for the auth plugin's error factory.
package errors;

import auth.AuthError;

public final class ErrorFactory {
    public static AuthError noCurrentUser() {
        return new AuthError("NO_CURRENT_USER", "No user currently signed in.");
    }

    public static AuthError fromException(Exception exception) {
        // Every failure gets the code UNKNOWN here; the FlutterFire auth plugin keeps the code of
        // a FirebaseAuthException.
        return new AuthError("UNKNOWN", exception.getMessage());
    }
}
