// Stand-in for FlutterFire's plugin interface: a plugin's constants for an app, and the shared
// pool plugins run their work on.
package io.flutter.plugins.firebase.core;

public interface FlutterFirebasePlugin {
    java.util.concurrent.ExecutorService cachedThreadPool = java.util.concurrent.Executors.newCachedThreadPool();

    com.google.android.gms.tasks.Task getPluginConstantsForFirebaseApp(appcore.AppInstance app);
}
