// Stand-in for the main-thread check.
package threads;

import android.os.Looper;

public final class MainThread {
    public static boolean isCurrent() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
