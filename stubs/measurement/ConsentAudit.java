// Stand-in for the analytics consent audit.
package measurement;

import android.text.TextUtils;

public class ConsentAudit {
    public final MeasurementRuntime runtime;

    public ConsentAudit(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public boolean isEnabled() {
        return runtime.isEnabled();
    }

    public boolean isPending() {
        return !TextUtils.isEmpty(runtime.prefs.trackedConsent.get());
    }
}
