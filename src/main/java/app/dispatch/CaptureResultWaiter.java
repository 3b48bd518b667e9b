package app.dispatch;

import android.hardware.camera2.TotalCaptureResult;
import android.os.SystemClock;

import app.component.DispatchAdapter;

// Waits for a capture result the checker accepts: its future gets that result, or null once the
// timeout (milliseconds, 0 for none) has passed.
public final class CaptureResultWaiter {
    public b1.i_2 completer;
    public final ba.c_2 future;
    public final long timeout;
    public final CaptureResultCheck checker;
    private final long start = SystemClock.elapsedRealtime();

    public CaptureResultWaiter(long timeout, CaptureResultCheck checker) {
        this.timeout = timeout;
        this.checker = checker;
        this.future = b1.i_2.getFuture(new DispatchAdapter(this, 2));
    }

    // Whether the wait is over with this result.
    public boolean onCaptureResult(TotalCaptureResult result) {
        if (checker.accepts(result)) {
            return completer.b(result);
        }
        return timeout > 0 && SystemClock.elapsedRealtime() - start > timeout && completer.b(null);
    }
}
