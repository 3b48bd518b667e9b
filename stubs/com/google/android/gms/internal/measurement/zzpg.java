// Stand-in for an analytics feature switch (trigger URIs).
package com.google.android.gms.internal.measurement;

public final class zzpg {
    public static boolean zza() {
        return true;
    }
}
