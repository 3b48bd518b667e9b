// Stand-in for Play services' connection callbacks: connected and suspended.
package com.google.android.gms.common.internal;

import android.os.Bundle;

public interface b_2 {
    void r(Bundle bundle);

    void c(int cause);
}
