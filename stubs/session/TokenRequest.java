// Stand-in for an auth token request: the token and its configuration.
package session;

public final class TokenRequest {
    public String token;
    public TokenConfig config;
}
