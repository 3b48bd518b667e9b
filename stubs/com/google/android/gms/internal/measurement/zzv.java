// Stand-in for the analytics logger interface.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzv {
    void zza(zzs level, String message, List args, boolean fromService, boolean remote);
}
