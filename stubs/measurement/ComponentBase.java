// Stand-in for the analytics component base.
package measurement;

import android.content.Context;

public class ComponentBase {
    public final MeasurementHost runtime;
    public boolean initialized;

    public ComponentBase(MeasurementHost runtime) {
        this.runtime = runtime;
        runtime.componentCount++;
    }

    boolean initializesAtStartup() {
        return false;
    }

    public void onInitialize() {
    }

    public void register() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!initializesAtStartup()) {
            onInitialize();
            runtime.countInitialized();
            initialized = true;
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkWorkerThread() {
        runtime.scheduler.checkWorkerThread();
    }

    public MeasurementLog logger() {
        return runtime.log;
    }

    public Context context() {
        return runtime.context;
    }

    MeasurementRuntime rt() {
        return (MeasurementRuntime) runtime;
    }

    public PrefsStore prefs() {
        return rt().prefs;
    }

    public AppIdentity identity() {
        return rt().appIdentity;
    }

    public ServiceClient service() {
        return rt().serviceClient;
    }
}
