// Stand-in for the Firebase app: options, context and name, one instance per name.
package appcore;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import firebasecore.app.AppOptions;

public class AppInstance {
    public static final Map<String, AppInstance> instances = new HashMap<>();

    public final Context context;
    public final AppOptions options;
    public final String name;
    public boolean dataCollectionDefaultEnabled = true;
    public boolean deleted;

    public AppInstance(Context context, AppOptions options, String name) {
        this.context = context;
        this.options = options;
        this.name = name;
    }

    /**
     * FirebaseApp trims the name first; this stub keys the map on the name exactly as given.
     */
    public static AppInstance initialize(Context context, AppOptions options, String name) {
        synchronized (instances) {
            if (instances.containsKey(name)) {
                throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
            }
            AppInstance app = new AppInstance(context.getApplicationContext(), options, name);
            instances.put(name, app);
            return app;
        }
    }

    public static AppInstance getInstance(String name) {
        synchronized (instances) {
            AppInstance app = instances.get(name);
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /**
     * Unlike FirebaseApp, this skips checkNotDeleted, so a deleted app still answers here.
     */
    public Boolean isDataCollectionDefaultEnabled() {
        return dataCollectionDefaultEnabled;
    }
}
