// Stand-in for FlutterFire's plugin registry: every registered plugin's constants for an app, by
// the plugin's channel name (waits for each plugin, so it runs off the main thread).
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

import appcore.AppInstance;

public final class FlutterFirebasePluginRegistry {
    private static final Map<String, FlutterFirebasePlugin> plugins = new HashMap<>();

    public static synchronized void registerPlugin(String channelName, FlutterFirebasePlugin plugin) {
        plugins.put(channelName, plugin);
    }

    public static synchronized Task getPluginConstantsForFirebaseApp(AppInstance app) {
        Map constants = new HashMap();
        try {
            for (Map.Entry<String, FlutterFirebasePlugin> plugin : plugins.entrySet()) {
                constants.put(plugin.getKey(), Tasks.await(plugin.getValue().getPluginConstantsForFirebaseApp(app)));
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(constants);
    }
}
