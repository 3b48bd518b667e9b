// Stand-in for the auth request settings: the tenant id.
package auth;

public final class AuthSettings {
    public String tenantId;

    public AuthSettings(AuthSettingsBuilder builder) {
    }
}
