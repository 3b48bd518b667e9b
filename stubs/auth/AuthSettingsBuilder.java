// Stand-in for the auth request settings builder.
package auth;

public final class AuthSettingsBuilder {
}
