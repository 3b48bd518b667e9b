package app.dispatch;

// A still capture pipeline; b records that its AE precapture was triggered.
public final class CapturePipeline {
    public boolean b;
}
