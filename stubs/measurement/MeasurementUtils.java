// Stand-in for the analytics utilities.
package measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzdg;

public class MeasurementUtils extends ComponentBase {
    public MeasurementUtils(MeasurementRuntime runtime) {
        super(runtime);
    }

    public boolean isDebugApp(String packageName, String debugPackage) {
        return !TextUtils.isEmpty(debugPackage) && debugPackage.equals(packageName);
    }

    public boolean supportsTriggers() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public boolean hasPermission(String permission) {
        return context().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        return isEnabled(context, "AppMeasurementReceiver");
    }

    public static boolean isServiceEnabled(Context context) {
        return isEnabled(context, "AppMeasurementService");
    }

    static boolean isEnabled(Context context, String name) {
        ComponentName component = new ComponentName(context, "com.google.android.gms.measurement." + name);
        PackageManager manager = context.getPackageManager();
        try {
            return (name.endsWith("Receiver") ? manager.getReceiverInfo(component, 0) : manager.getServiceInfo(component, 0)).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // A stored id that differs from the current one is a change; no stored id is none.
    public static boolean appIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        return !TextUtils.isEmpty(storedGmpAppId) && !storedGmpAppId.equals(gmpAppId)
                || !TextUtils.isEmpty(storedAdmobAppId) && !storedAdmobAppId.equals(admobAppId);
    }

    public void sendLong(zzdg receiver, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.zza(bundle);
        } catch (RemoteException e) {
            logger().warning.log("Error returning long value to wrapper", e);
        }
    }
}
