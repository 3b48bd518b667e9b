// Stand-in for CameraX's zero-shutter-lag ring buffer: keeps the latest images up to its capacity.
package l0;

import java.util.ArrayDeque;

public final class c_2 {
    public final ArrayDeque images = new ArrayDeque();
    private final int capacity;

    public c_2(int capacity) {
        this.capacity = capacity;
    }

    public void l(Object image) {
        images.addLast(image);
        if (images.size() > capacity) {
            images.removeFirst();
        }
    }
}
