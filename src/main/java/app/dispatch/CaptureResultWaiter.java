package app.dispatch;

import android.hardware.camera2.TotalCaptureResult;
import android.os.SystemClock;

import app.component.DispatchAdapter;

// Waits for a capture result the checker accepts: its future (b) gets that result, or null once the
// timeout (milliseconds, 0 for none) has passed; a is the future's completer.
public final class CaptureResultWaiter {
    public b1.i_2 a;
    public final ba.c_2 b;
    public final long timeout;
    public final CaptureResultCheck checker;
    private final long start = SystemClock.elapsedRealtime();

    public CaptureResultWaiter(long timeout, CaptureResultCheck checker) {
        this.timeout = timeout;
        this.checker = checker;
        this.b = b1.i_2.getFuture(new DispatchAdapter(this, 2));
    }

    // Whether the wait is over with this result.
    public boolean c(TotalCaptureResult result) {
        if (checker.a(result)) {
            return a.b(result);
        }
        return timeout > 0 && SystemClock.elapsedRealtime() - start > timeout && a.b(null);
    }
}
