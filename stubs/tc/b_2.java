// Stand-in for the Firestore plugin's failure listeners, by kind: 1 sends a bundle loading failure to
// the event sink and then ends the stream.
package tc;

import com.google.android.gms.tasks.OnFailureListener;

import app.location.MultiModeStreamHandler;

public final class b_2 implements OnFailureListener {
    private final int kind;
    private final MultiModeStreamHandler handler;
    private final md.g_2 events;

    public b_2(int kind, MultiModeStreamHandler handler, md.g_2 events) {
        this.kind = kind;
        this.handler = handler;
        this.events = events;
    }

    @Override
    public void onFailure(Exception exception) {
        events.b("firebase_firestore", exception.getMessage(), null);
        handler.onCancel(null);
    }
}
