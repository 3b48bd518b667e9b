// Stand-in for a token provider (no token service).
package tokens;

public class TokenProvider {
    public String token;

    public TokenProvider(String token) {
        this.token = token;
    }
}
