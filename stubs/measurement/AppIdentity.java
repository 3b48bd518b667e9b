// Stand-in for the analytics app identity (ids from metadata).
package measurement;

import android.os.Bundle;

public class AppIdentity extends ComponentBase {
    public final long clientVersion;
    public String admobAppId;
    public String userId;
    String gmpAppId;
    String packageName;

    public AppIdentity(MeasurementRuntime runtime, long clientVersion) {
        super(runtime);
        this.clientVersion = clientVersion;
    }

    @Override
    boolean initializesAtStartup() {
        return true;
    }

    @Override
    public void onInitialize() {
        packageName = context().getPackageName();
        Bundle metadata = runtime.config.metadata;
        gmpAppId = metadata.getString("google_app_id");
        admobAppId = metadata.getString("admob_app_id");
    }

    public String packageName() {
        checkInitialized();
        return packageName;
    }

    public String gmpAppId() {
        checkInitialized();
        return gmpAppId;
    }

    // The stored app instance id belongs to the previous user.
    public void resetCachedState() {
        prefs().appInstanceId.set(null);
    }
}
