// Stand-in for the analytics host base.
package measurement;

import android.content.Context;
import android.os.Bundle;

public abstract class MeasurementHost {
    public final Context context;
    public final WorkerScheduler scheduler = new WorkerScheduler();
    public final MeasurementLog log = new MeasurementLog();
    public final MeasurementConfig config;
    public int componentCount;

    MeasurementHost(Context context, Bundle metadata) {
        this.context = context;
        config = new MeasurementConfig(metadata == null ? new Bundle() : metadata);
    }

    abstract void countInitialized();

    public void checkEnvironment() {
        if (context == null) {
            throw new IllegalStateException("No context");
        }
    }

    public WorkerScheduler scheduler() {
        return scheduler;
    }

    public MeasurementLog logger() {
        return log;
    }

    public MeasurementConfig config() {
        return config;
    }
}
