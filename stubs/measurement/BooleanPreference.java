// Stand-in for an analytics boolean preference.
package measurement;

import android.content.SharedPreferences;

import java.util.function.Supplier;

public class BooleanPreference {
    final Supplier<SharedPreferences> prefs;
    final String key;

    public BooleanPreference(Supplier<SharedPreferences> prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public boolean get() {
        return prefs.get().getBoolean(key, false);
    }

    public void set(boolean value) {
        prefs.get().edit().putBoolean(key, value).apply();
    }
}
