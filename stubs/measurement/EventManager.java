// Stand-in for the analytics event manager.
package measurement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import session.SessionManager;

public class EventManager extends ComponentBase {
    public final ConsentAudit consentAudit;
    public TcfTask tcfTask;
    public TcfPreferenceListener tcfListener;
    public EventInterceptor eventInterceptor;
    public String appInstanceId;
    public String tcfString;
    public boolean collecting;
    public final Map<String, String> userProperties = new HashMap<>();
    final Queue<TriggerUri> pendingTriggers = new ConcurrentLinkedQueue<>();
    public final List<TriggerUri> processedTriggers = new CopyOnWriteArrayList<>();

    public EventManager(MeasurementRuntime runtime) {
        super(runtime);
        consentAudit = new ConsentAudit(runtime);
    }

    public SessionManager sessionManager() {
        return rt().sessions;
    }

    public void applyConsent(ConsentState consent, long time, boolean overwrite) {
        if (overwrite || prefs().acceptsSource(consent.source)) {
            storeConsent(consent);
        }
    }

    public void storeConsent(ConsentState consent) {
        prefs().preferences().edit().putString("consent_settings", consent.serialize())
                .putInt("consent_source", consent.source).apply();
    }

    public void applyDmaConsent(DmaConsent consent, boolean overwrite) {
        if (overwrite || ConsentState.hasPrecedence(consent.source, prefs().dmaConsent().source)) {
            prefs().preferences().edit().putString("dma_consent_settings", consent.serialized).apply();
        }
    }

    public void setUserProperty(String origin, String name, String value, boolean fromApp) {
        userProperties.put(name, value);
    }

    public void refreshTcfData() {
        tcfString = prefs().defaultPreferences().getString("IABTCF_TCString", null);
    }

    public void setAppInstanceId(String id) {
        appInstanceId = id;
    }

    public void onCollectionEnabled() {
        collecting = true;
    }

    public void setEnabled(Boolean enabled, boolean persist) {
        if (persist) {
            prefs().setMeasurementEnabledFlag(enabled);
        }
        collecting = rt().isEnabled();
    }

    public Queue<TriggerUri> pendingTriggers() {
        return pendingTriggers;
    }

    // Hands each pending trigger on and stores its timestamp as its source's latest.
    public void processTriggers() {
        for (TriggerUri trigger; (trigger = pendingTriggers.poll()) != null; ) {
            processedTriggers.add(trigger);
            prefs().triggerPreferences().edit().putLong(String.valueOf(trigger.source), trigger.timestamp).apply();
        }
    }
}
