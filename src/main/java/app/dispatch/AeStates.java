package app.dispatch;

import android.hardware.camera2.CaptureResult;

import java.util.Set;

// The auto-exposure states that count as converged.
public final class AeStates {
    public static final Set CONVERGED = Set.of(CaptureResult.CONTROL_AE_STATE_CONVERGED, CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED, CaptureResult.CONTROL_AE_STATE_LOCKED);
}
