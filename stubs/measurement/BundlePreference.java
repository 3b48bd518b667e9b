// Stand-in for the analytics default event parameters.
package measurement;

import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Iterator;
import java.util.function.Supplier;

import org.json.JSONException;
import org.json.JSONObject;

public class BundlePreference {
    final Supplier<SharedPreferences> prefs;
    final String key;

    public BundlePreference(Supplier<SharedPreferences> prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public Bundle asBundle() {
        Bundle bundle = new Bundle();
        try {
            JSONObject json = new JSONObject(prefs.get().getString(key, "{}"));
            for (Iterator<String> names = json.keys(); names.hasNext(); ) {
                String name = names.next();
                bundle.putString(name, json.getString(name));
            }
        } catch (JSONException e) {
            // A malformed value gives no parameters.
        }
        return bundle;
    }
}
