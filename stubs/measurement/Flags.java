// Stand-in for the analytics feature flags.
package measurement;

public final class Flags {
    public static final Flag triggerUris = new Flag(true), manifestConsentDefaults = new Flag(true),
            consentOverwrite = new Flag(false), triggerUriRetention = new Flag(86400000L);
}
