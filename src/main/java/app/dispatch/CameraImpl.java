package app.dispatch;

import java.util.HashSet;
import java.util.Set;

import concurrent.PendingFuture;

// The camera (no device): the capture sessions it is closing, and their release.
public final class CameraImpl {
    public final Set<CaptureSession> closingSessions = new HashSet<>();

    public PendingFuture releaseSession(CaptureSession session) {
        return session.release();
    }
}
