// Stand-in for analytics settings (app metadata) and flags.
package measurement;

import android.os.Bundle;

public class MeasurementConfig {
    public final Bundle metadata;
    public String debugPackage;
    public ConfigProvider provider;

    public MeasurementConfig(Bundle metadata) {
        this.metadata = metadata;
    }

    public boolean isEnabled(String appId, Flag flag) {
        return Boolean.TRUE.equals(flag.get(appId));
    }

    boolean on(String key) {
        return Boolean.TRUE.equals(booleanSetting(key));
    }

    public Boolean booleanSetting(String key) {
        return metadata.containsKey(key) ? metadata.getBoolean(key) : null;
    }

    public ConsentStatus consentDefault(String key, boolean dmaSetting) {
        return ConsentStatus.of(booleanSetting(key));
    }

    public boolean isTestMode() {
        return on("measurement_test_mode");
    }

    public boolean skipsDeferredSetup() {
        return on("measurement_skip_deferred_setup");
    }
}
