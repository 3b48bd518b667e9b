// Debug messages of the plugin helpers, written to the Android log.
package app.plugins.helpers;

import android.util.Log;

final class DebugLog {
    static void write(String tag, String message) {
        Log.d(tag, message);
    }
}
