// Stand-in for an analytics string preference.
package settings;

import android.content.SharedPreferences;

import java.util.function.Supplier;

public class StringPreference {
    final Supplier<SharedPreferences> prefs;
    final String key;

    public StringPreference(Supplier<SharedPreferences> prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public String get() {
        return prefs.get().getString(key, null);
    }

    public void set(String value) {
        prefs.get().edit().putString(key, value).apply();
    }
}
