/*
 * Bridges one task's failure into another: as an OnFailureListener it passes the exception to the
 * held completion source. The kind argument is not stored.
 */
package firestore.core;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

// Hands a task's failure on to a completion source.
public final class FailureRelay implements OnFailureListener {
    public final TaskCompletionSource source;

    public FailureRelay(int kind, TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public void onFailure(Exception exception) {
        source.setException(exception);
    }
}
