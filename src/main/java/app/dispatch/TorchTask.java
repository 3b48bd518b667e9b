package app.dispatch;

// Torch task on a camera control (a); e is the torch wait timeout in milliseconds.
public final class TorchTask {
    public static final long e = 1000;
    public final u.CameraControl a;

    public TorchTask(u.CameraControl a) {
        this.a = a;
    }
}
