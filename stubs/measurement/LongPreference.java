// Stand-in for an analytics long preference.
package measurement;

import android.content.SharedPreferences;

import java.util.function.Supplier;

public class LongPreference {
    final Supplier<SharedPreferences> prefs;
    final String key;

    public LongPreference(Supplier<SharedPreferences> prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public long get() {
        return prefs.get().getLong(key, 0L);
    }

    public void set(long value) {
        prefs.get().edit().putLong(key, value).apply();
    }
}
