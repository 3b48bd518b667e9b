// Stand-in for CameraX's logger.
package a0;

import android.util.Log;

/**
 * Each call logs at once, unlike CameraX's Logger, which first checks its minimum log level.
 */
public final class d_2 {
    public static void j(String tag, String message) {
        Log.e(tag, message);
    }

    public static void k(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
