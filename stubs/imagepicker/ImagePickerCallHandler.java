// Stand-in for the image picker plugin's pigeon handler: calls the API's method for its selector
// with the message's arguments and replies [result], or [code, message, details] on failure.
package imagepicker;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ImagePickerCallHandler implements md.b_2 {
    final ImagePickerHost api;
    final int selector;

    public ImagePickerCallHandler(ImagePickerHost api, int selector) {
        this.api = api;
        this.selector = selector;
    }

    @Override
    public void h(Object message, v8.l3_2 reply) {
        List a = (List) message;
        try {
            Object result;
            switch (selector) {
                case 0: result = api.pickImages(a.get(0), a.get(1), a.get(2)); break;
                case 1: result = api.pickVideos(a.get(0), a.get(1), a.get(2)); break;
                case 2: result = api.pickMedia(a.get(0), a.get(1)); break;
                default: result = api.retrieveLostResults();
            }
            reply.b(Collections.singletonList(result));
        } catch (RuntimeException e) {
            reply.b(Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), null));
        }
    }
}
