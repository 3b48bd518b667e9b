// Stand-in for the analytics preferences (real SharedPreferences).
package measurement;

import android.content.SharedPreferences;
import android.util.SparseArray;

import java.util.Map;
import java.util.function.Supplier;

import settings.StringPreference;

public class PrefsStore extends ComponentBase {
    public SharedPreferences cachedPreferences;
    final Supplier<SharedPreferences> prefs = this::preferences;
    public final LongPreference firstOpenTime = new LongPreference(prefs, "first_open_time"),
            sessionId = new LongPreference(prefs, "session_id"), lastActivity = new LongPreference(prefs, "last_activity");
    public final StringPreference appInstanceId = new StringPreference(prefs, "app_instance_id"),
            activeRollouts = new StringPreference(prefs, "active_rollouts"),
            trackedConsent = new StringPreference(prefs, "tracked_consent"),
            adPersonalization = new StringPreference(prefs, "allow_personalized_ads");
    public final BooleanPreference startupDone = new BooleanPreference(prefs, "startup_done");
    public final BundlePreference defaultEventParams = new BundlePreference(prefs, "default_event_parameters");

    public PrefsStore(MeasurementRuntime runtime) {
        super(runtime);
    }

    @Override
    public void onInitialize() {
        preferences();
    }

    public SharedPreferences preferences() {
        if (cachedPreferences == null) {
            cachedPreferences = context().getSharedPreferences("measurement.prefs", 0);
        }
        return cachedPreferences;
    }

    public SharedPreferences defaultPreferences() {
        return context().getSharedPreferences(context().getPackageName() + "_preferences", 0);
    }

    public SharedPreferences triggerPreferences() {
        return context().getSharedPreferences("measurement.triggers", 0);
    }

    public ConsentState consentState() {
        return new ConsentState(ConsentState.statuses(preferences().getString("consent_settings", "")),
                preferences().getInt("consent_source", 100));
    }

    public boolean acceptsSource(int source) {
        return ConsentState.hasPrecedence(source, consentState().source);
    }

    public DmaConsent dmaConsent() {
        return DmaConsent.parse(preferences().getString("dma_consent_settings", null));
    }

    public Boolean measurementEnabledFlag() {
        return preferences().contains("measurement_enabled") ? preferences().getBoolean("measurement_enabled", true) : null;
    }

    public void setMeasurementEnabledFlag(Boolean enabled) {
        preferences().edit().putBoolean("measurement_enabled", enabled).apply();
    }

    public void setDeferredCollection(boolean deferred) {
        preferences().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    // A session ends after 30 minutes without activity.
    public boolean isSessionExpired(long now) {
        return now - lastActivity.get() > 1800000L;
    }

    // The last trigger timestamp per source.
    public SparseArray triggerTimestamps() {
        SparseArray timestamps = new SparseArray();
        for (Map.Entry<String, ?> entry : triggerPreferences().getAll().entrySet()) {
            timestamps.put(Integer.parseInt(entry.getKey()), entry.getValue());
        }
        return timestamps;
    }
}
