// Stand-in for the auth plugin's app arguments.
package auth;

public final class AuthAppArgs {
    public final String appName;

    public AuthAppArgs(String appName) {
        this.appName = appName;
    }
}
