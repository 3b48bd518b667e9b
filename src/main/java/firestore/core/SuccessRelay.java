/*
 * Bridges one task's result into another: as an OnSuccessListener it sets the held completion
 * source's result. The kind argument is not stored.
 */
package firestore.core;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

// Hands a task's result on to a completion source.
public final class SuccessRelay implements OnSuccessListener {
    public final TaskCompletionSource source;

    public SuccessRelay(int kind, TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public void onSuccess(Object result) {
        source.setResult(result);
    }
}
