package app.dispatch;

// Flash control: its wait timeout in milliseconds (f) and the camera control (c).
public final class p0_2 {
    public final long f;
    public final u.CameraControl c;

    public p0_2(long f, u.CameraControl c) {
        this.f = f;
        this.c = c;
    }
}
