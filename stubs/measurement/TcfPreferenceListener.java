// Stand-in for the analytics TCF preference listener.
package measurement;

import android.content.SharedPreferences;

public class TcfPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    final EventManager events;

    public TcfPreferenceListener(EventManager events) {
        this.events = events;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (key != null && key.startsWith("IABTCF_")) {
            events.runtime.scheduler.post(events.tcfTask);
        }
    }
}
