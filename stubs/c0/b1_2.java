// Stand-in for CameraX's image reader: images arrive in order; acquiring the latest drops the older
// ones; a closed reader refuses.
package c0;

import java.util.ArrayDeque;

import app.plugins.helpers.e1_2;

public final class b1_2 {
    public final ArrayDeque<e1_2> images = new ArrayDeque<>();
    public boolean closed;

    public e1_2 acquireLatestImage() {
        if (closed) {
            throw new IllegalStateException("The image reader is closed");
        }
        e1_2 latest = images.peekLast();
        images.clear();
        return latest;
    }
}
