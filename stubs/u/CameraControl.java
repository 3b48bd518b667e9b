// Stand-in for CameraX's camera control over a capture device that completes every request it is
// sent: focus control (h), torch control (j) and the listeners waiting for capture results.
package u;

import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.CaptureCallback;
import app.dispatch.CaptureResultWaiter;

public final class CameraControl {
    public final z1_2 h;
    public final TorchControl j = new TorchControl();
    public final List<CaptureResultWaiter> resultListeners = new ArrayList<>();
    public final List<c0.e0_2> sent = new ArrayList<>();

    public CameraControl(java.util.concurrent.Executor executor) {
        h = new z1_2(this, executor);
    }

    public void n(CaptureResultWaiter listener) {
        resultListeners.add(listener);
    }

    public void x(List<c0.e0_2> configs) {
        for (c0.e0_2 config : configs) {
            sent.add(config);
            for (CaptureCallback callback : config.callbacks) {
                callback.onCaptureCompleted();
            }
        }
    }

    // A capture result reaches each waiting listener; those it satisfies stop listening.
    public void onCaptureResult(TotalCaptureResult result) {
        resultListeners.removeIf(listener -> listener.onCaptureResult(result));
    }
}
