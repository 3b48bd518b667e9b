// Stand-in for the storage token helper.
package tokens;

public final class TokenUtil {
    /**
     * Returns the stored token; nothing is fetched.
     */
    public static String authToken(TokenProvider provider) {
        return provider == null ? null : provider.token;
    }

    public static String appCheckToken(TokenProvider provider) {
        return provider == null ? null : provider.token;
    }
}
