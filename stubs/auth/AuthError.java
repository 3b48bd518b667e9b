// Stand-in for the auth plugin's error sent to Dart: a code and a message.
package auth;

public final class AuthError extends RuntimeException {
    public final String code;

    public AuthError(String code, String message) {
        super(message);
        this.code = code;
    }
}
