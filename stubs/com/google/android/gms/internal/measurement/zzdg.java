// Stand-in for the analytics bundle receiver: records bundles.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class zzdg {
    public final List<Bundle> bundles = new ArrayList<>();

    public void zza(Bundle bundle) throws RemoteException {
        bundles.add(bundle);
    }
}
