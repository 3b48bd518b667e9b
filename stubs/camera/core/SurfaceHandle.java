// Stand-in for CameraX's DeferrableSurface (no device surface): closing it ends its termination
// future.
package camera.core;

import concurrent.PendingFuture;

public final class SurfaceHandle {
    private final PendingFuture terminationFuture = new PendingFuture();
    public boolean closed;

    public void close() {
        closed = true;
        terminationFuture.complete(null);
    }

    public PendingFuture getTerminationFuture() {
        return terminationFuture;
    }
}
