// Stand-in for the Play services package info wrapper.
package wrappers;

import android.content.Context;

public class PackageInfoWrapper {
    final Context context;

    PackageInfoWrapper(Context context) {
        this.context = context;
    }

    public static PackageInfoWrapper of(Context context) {
        return new PackageInfoWrapper(context);
    }

    public boolean isInstantApp() {
        return context.getPackageManager().isInstantApp();
    }
}
