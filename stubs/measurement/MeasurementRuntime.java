// Stand-in for the analytics runtime.
package measurement;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

import session.SessionManager;

public class MeasurementRuntime extends MeasurementHost {
    public final AtomicInteger initializedCount = new AtomicInteger();
    public final MeasurementUtils utils = new MeasurementUtils(this);
    public final PrefsStore prefs = new PrefsStore(this);
    public final EventManager events = new EventManager(this);
    public final EngagementTracker engagementTracker = new EngagementTracker(this);
    public final SessionManager sessions = new SessionManager(this);
    public final long startTimeMillis = System.currentTimeMillis();
    public StartupComponent startupComponent;
    public AppIdentity appIdentity;
    public LocalStore localStore;
    public ServiceClient serviceClient;
    public String customAppId;
    public boolean initialized;

    public MeasurementRuntime(Context context, Bundle metadata) {
        super(context, metadata);
        events.register();
        engagementTracker.register();
        sessions.register();
    }

    @Override
    void countInitialized() {
        initializedCount.incrementAndGet();
    }

    public static void requireReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireCreated(Object component) {
        requireReady(component);
    }

    public static void requireStarted(ComponentBase component) {
        requireReady(component);
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public AppIdentity identity() {
        return appIdentity;
    }

    public ServiceClient service() {
        return serviceClient;
    }

    public boolean isEnabled() {
        Boolean flag = prefs.measurementEnabledFlag();
        return flag == null || flag;
    }

    public boolean canUpload() {
        return isEnabled() && utils.hasPermission("android.permission.INTERNET")
                && utils.hasPermission("android.permission.ACCESS_NETWORK_STATE");
    }

    public void syncState() {
        scheduler.checkWorkerThread();
    }
}
