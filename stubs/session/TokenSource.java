// Stand-in for the auth token source: holds the request configuration.
package session;

public class TokenSource {
    public final TokenConfig config;

    public TokenSource(TokenConfig config) {
        this.config = config;
    }
}
