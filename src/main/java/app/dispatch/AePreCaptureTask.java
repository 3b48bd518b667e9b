package app.dispatch;

// The AE precapture step of a capture pipeline on a camera control.
public final class AePreCaptureTask {
    public final u.CameraControl cameraControl;
    public final CapturePipeline pipeline;

    public AePreCaptureTask(u.CameraControl cameraControl, CapturePipeline pipeline) {
        this.cameraControl = cameraControl;
        this.pipeline = pipeline;
    }
}
