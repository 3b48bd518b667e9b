package app.dispatch;

// A still capture pipeline; aePreCaptureTriggered records that its AE precapture was triggered.
public final class CapturePipeline {
    public boolean aePreCaptureTriggered;
}
