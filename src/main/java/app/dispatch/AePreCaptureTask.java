package app.dispatch;

// The AE precapture step of a capture pipeline (b) on a camera control (a).
public final class AePreCaptureTask {
    public final u.CameraControl a;
    public final CapturePipeline b;

    public AePreCaptureTask(u.CameraControl a, CapturePipeline b) {
        this.a = a;
        this.b = b;
    }
}
