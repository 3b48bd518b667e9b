// Stand-in for the Firebase core plugin: converts an app's options for Dart; custom auth domains
// by app name; the application context apps are made with.
package coreplugin;

import java.util.HashMap;

public final class CorePlugin {
    public static final HashMap customAuthDomains = new HashMap();
    public android.content.Context applicationContext;

    public static AppOptions toPigeonOptions(firebasecore.app.AppOptions options) {
        AppOptions pigeon = new AppOptions();
        pigeon.apiKey = options.apiKey;
        pigeon.appId = options.applicationId;
        pigeon.messagingSenderId = options.gcmSenderId;
        pigeon.projectId = options.projectId;
        pigeon.databaseUrl = options.databaseUrl;
        pigeon.storageBucket = options.storageBucket;
        pigeon.trackingId = options.gaTrackingId;
        return pigeon;
    }
}
