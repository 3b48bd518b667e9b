// Stand-in for the sign-in result handler (the sign-in service is not rebuilt).
package signin;

public final class SignInHandler {
}
