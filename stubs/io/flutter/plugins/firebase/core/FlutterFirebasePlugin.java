// Stand-in for FlutterFire's plugin interface: a plugin's constants for an app.
package io.flutter.plugins.firebase.core;

public interface FlutterFirebasePlugin {
    com.google.android.gms.tasks.Task getPluginConstantsForFirebaseApp(appcore.AppInstance app);
}
