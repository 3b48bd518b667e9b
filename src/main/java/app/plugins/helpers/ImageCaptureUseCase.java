package app.plugins.helpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

import capture.ImageSavedHandler;

// The image capture use case; frame is the JPEG its camera delivers (no device here).
public final class ImageCaptureUseCase {
    public final byte[] frame;

    public ImageCaptureUseCase(byte[] frame) {
        this.frame = frame;
    }

    // Saves the picture to the output file, then tells the handler on the executor.
    public void takePicture(OutputOptions options, Executor executor, ImageSavedHandler handler) {
        try (FileOutputStream out = new FileOutputStream(options.file)) {
            out.write(frame);
        } catch (IOException e) {
            executor.execute(() -> handler.onError(e));
            return;
        }
        executor.execute(() -> handler.onImageSaved(options.file));
    }
}
