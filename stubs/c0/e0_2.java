// Stand-in for CameraX's capture configuration builder: template (c), repeating surface flag (f),
// request options and capture callbacks; d() gives the configuration (the builder itself).
package c0;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class e0_2 {
    public int c;
    public boolean f;
    public final List<Map> options = new ArrayList<>();
    public final List<app.dispatch.CaptureCallback> callbacks = new ArrayList<>();

    public void c(Map requestOptions) {
        options.add(requestOptions);
    }

    public void b(app.dispatch.CaptureCallback callback) {
        callbacks.add(callback);
    }

    public e0_2 d() {
        return this;
    }
}
