// Stand-in for CameraX's image reader: images arrive in order; acquiring the latest drops the older
// ones; a closed reader refuses.
package c0;

import java.util.ArrayDeque;

import app.plugins.helpers.ReaderImage;

public final class b1_2 {
    public final ArrayDeque<ReaderImage> images = new ArrayDeque<>();
    public boolean closed;

    public ReaderImage acquireLatestImage() {
        if (closed) {
            throw new IllegalStateException("The image reader is closed");
        }
        ReaderImage latest = images.peekLast();
        images.clear();
        return latest;
    }
}
