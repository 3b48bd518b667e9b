// Stand-in for Firestore's bundle loading task: each progress snapshot goes to its listeners (e,
// guarded by a); it completes with the last snapshot, or fails.
package ya;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class n0_2 extends Task {
    public final Object a = new Object();
    public final List e = new ArrayList();

    public void b(Map progress) {
        List<m0_2> listeners;
        synchronized (a) {
            listeners = new ArrayList<>(e);
        }
        for (m0_2 listener : listeners) {
            listener.a(progress);
        }
    }

    public void c(Map progress) {
        b(progress);
        finish(progress, null);
    }

    public void d(Exception error) {
        finish(null, error);
    }
}
