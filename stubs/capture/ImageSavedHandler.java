// Stand-in for CameraX's OnImageSavedCallback, handed in by the camera's user.
package capture;

import java.io.File;

public interface ImageSavedHandler {
    void onImageSaved(File file);

    void onError(Exception error);
}
