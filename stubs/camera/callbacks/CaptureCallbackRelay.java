// Stand-in for CameraX's capture callback relay: the camera callback it hands calls on to.
package camera.callbacks;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackRelay {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackRelay(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
