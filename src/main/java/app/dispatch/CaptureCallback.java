package app.dispatch;

// A capture callback; kind 1 completes the completer when the capture completes.
public final class CaptureCallback {
    public final b1.i_2 completer;
    public final int kind;

    public CaptureCallback(b1.i_2 completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    public void onCaptureCompleted() {
        completer.b(null);
    }
}
