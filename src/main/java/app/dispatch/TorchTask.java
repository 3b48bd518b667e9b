package app.dispatch;

// Torch task on a camera control; TIMEOUT is the torch wait timeout in milliseconds.
public final class TorchTask {
    public static final long TIMEOUT = 1000;
    public final u.CameraControl cameraControl;

    public TorchTask(u.CameraControl cameraControl) {
        this.cameraControl = cameraControl;
    }
}
