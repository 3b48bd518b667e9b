// Stand-in for the auth token request configuration.
package session;

public final class TokenConfig {
}
