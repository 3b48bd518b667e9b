package app.dispatch;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

// Checks capture results by kind: 0 wants a converged auto-exposure state, 1 the torch on. A video
// encoder session holds one as its encoder factory, where it is only checked for null.
public final class CaptureResultCheck {
    public final int kind;

    public CaptureResultCheck(int kind) {
        this.kind = kind;
    }

    public boolean accepts(TotalCaptureResult result) {
        if (kind == 0) {
            return AeStates.CONVERGED.contains(result.get(CaptureResult.CONTROL_AE_STATE));
        }
        return Integer.valueOf(CaptureResult.FLASH_MODE_TORCH).equals(result.get(CaptureResult.FLASH_MODE));
    }
}
