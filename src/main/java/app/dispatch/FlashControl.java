package app.dispatch;

// Flash control: its wait timeout in milliseconds (f) and the camera control (c).
public final class FlashControl {
    public final long f;
    public final u.CameraControl c;

    public FlashControl(long f, u.CameraControl c) {
        this.f = f;
        this.c = c;
    }
}
