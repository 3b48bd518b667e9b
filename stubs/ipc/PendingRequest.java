// Stand-in for a messenger IPC request and its task.
package ipc;

import android.os.Message;

import com.google.android.gms.tasks.TaskCompletionSource;

public class PendingRequest {
    public final int requestId;
    public final int what;
    public final TaskCompletionSource source = new TaskCompletionSource();

    public PendingRequest(int requestId, int what) {
        this.requestId = requestId;
        this.what = what;
    }

    public Message message() {
        // Omits the real request's replyTo messenger and data bundle.
        return Message.obtain(null, what, requestId, 0);
    }

    public void fail(Exception failure) {
        source.setException(failure);
    }
}
