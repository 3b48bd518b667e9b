package app.dispatch;

// Zero-shutter-lag control: images it receives go to its ring buffer (f).
public final class e3_2 {
    public final l0.c_2 f;

    public e3_2(l0.c_2 f) {
        this.f = f;
    }
}
