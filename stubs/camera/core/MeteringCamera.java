// Stand-in for the camera device's focus and metering (no device): each request waits until focus
// locks, and then gets whether focusing succeeded.
package camera.core;

import java.util.ArrayList;
import java.util.List;

import app.plugins.helpers.MeteringAction;
import concurrent.PendingFuture;

public class MeteringCamera {
    private final List<PendingFuture> pending = new ArrayList<>();

    public synchronized PendingFuture startMetering(MeteringAction action) {
        PendingFuture result = new PendingFuture();
        pending.add(result);
        return result;
    }

    public synchronized void lockFocus(boolean successful) {
        for (PendingFuture result : pending) {
            result.complete(successful);
        }
        pending.clear();
    }
}
