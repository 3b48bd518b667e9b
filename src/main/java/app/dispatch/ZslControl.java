package app.dispatch;

// Zero-shutter-lag control: images it receives go to its ring buffer (f).
public final class ZslControl {
    public final l0.c_2 f;

    public ZslControl(l0.c_2 f) {
        this.f = f;
    }
}
