// Stand-in for the auth call wrapper: argument checks, and the wrapped call continued with a
// reCAPTCHA token (the sign-in service is not rebuilt: the call completes with the token it got).
package common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Guard {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public Task continueWithToken(String token) {
        return Tasks.forResult(token);
    }
}
