package app.dispatch;

// Flash control: its wait timeout in milliseconds and the camera control.
public final class FlashControl {
    public final long timeout;
    public final u.CameraControl cameraControl;

    public FlashControl(long timeout, u.CameraControl cameraControl) {
        this.timeout = timeout;
        this.cameraControl = cameraControl;
    }
}
