// Stand-in for CameraX's image processor: the images and errors it is given.
package b0;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    public final List images = new ArrayList();
    public final List<a0.a1_2> errors = new ArrayList<>();

    public void r(Object image) {
        images.add(image);
    }

    public void z(a0.a1_2 error) {
        errors.add(error);
    }
}
