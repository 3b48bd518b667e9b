// Stand-in for the core plugin's app options as sent to Dart.
package coreplugin;

public final class AppOptions {
    public String apiKey;
    public String appId;
    public String messagingSenderId;
    public String projectId;
    public String databaseUrl;
    public String storageBucket;
    public String trackingId;
    public String authDomain;
}
