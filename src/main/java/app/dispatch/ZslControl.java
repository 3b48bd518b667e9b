package app.dispatch;

// Zero-shutter-lag control: images it receives go to its ring buffer.
public final class ZslControl {
    public final l0.c_2 ringBuffer;

    public ZslControl(l0.c_2 ringBuffer) {
        this.ringBuffer = ringBuffer;
    }
}
