// Stand-in for an analytics feature switch (manifest consent).
package com.google.android.gms.internal.measurement;

public final class zzne {
    public static boolean zza() {
        return true;
    }
}
