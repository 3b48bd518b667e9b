// Stand-in for the camera plugin's pigeon helpers: a non-negative check, and an error as the reply
// list [class name, message, stack trace].
package yb;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

public final class d0_2 {
    public static int g(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static ArrayList P(Throwable error) {
        return new ArrayList(Arrays.asList(error.getClass().getSimpleName(), error.toString(), Log.getStackTraceString(error)));
    }
}
