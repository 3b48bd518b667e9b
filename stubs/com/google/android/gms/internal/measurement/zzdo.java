// Stand-in for the analytics init options.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzdo {
    public String zze;
    public Bundle zzg;
}
