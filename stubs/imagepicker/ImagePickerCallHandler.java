// Stand-in for the image picker plugin's pigeon handler: calls the API's method for its selector
// with the message's arguments; PigeonCallHandler sends the reply.
package imagepicker;

import java.util.List;

import messaging.PigeonCallHandler;

public final class ImagePickerCallHandler extends PigeonCallHandler {
    final ImagePickerHost api;
    final int selector;

    public ImagePickerCallHandler(ImagePickerHost api, int selector) {
        this.api = api;
        this.selector = selector;
    }

    @Override
    protected Object call(List a) {
        Object result;
        switch (selector) {
            case 0: result = api.pickImages(a.get(0), a.get(1), a.get(2)); break;
            case 1: result = api.pickVideos(a.get(0), a.get(1), a.get(2)); break;
            case 2: result = api.pickMedia(a.get(0), a.get(1)); break;
            default: result = api.retrieveLostResults();
        }
        return result;
    }
}
