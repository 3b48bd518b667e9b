// Stand-in for the Firestore plugin's error reporting: the failure (unwrapped from a task's
// ExecutionException) goes to the result.
package errorutil;

import java.util.concurrent.ExecutionException;

import firestoreplugin.VoidResult;

public final class ErrorHandler {
    public static void handleException(VoidResult result, Exception exception) {
        result.error(exception instanceof ExecutionException ? exception.getCause() : exception);
    }
}
