// Stand-in for Play services' API client connection: records connection and suspension.
package com.google.android.gms.common.api.internal;

public class g_2 {
    public boolean connected;
    public int suspendedCause = -1;

    public void i() {
        connected = true;
    }

    public void c(int cause) {
        connected = false;
        suspendedCause = cause;
    }
}
