package app.dispatch;

import concurrent.PendingFuture;

// A camera capture session; with no device and nothing in flight its release ends at once.
public final class CaptureSession {
    public final PendingFuture releaseFuture = new PendingFuture();
    public boolean released;

    public PendingFuture release() {
        released = true;
        releaseFuture.complete(null);
        return releaseFuture;
    }
}
