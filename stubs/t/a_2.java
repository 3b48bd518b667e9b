// Stand-in for CameraX's camera2 request options builder.
package t;

import android.hardware.camera2.CaptureRequest;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    private final Map<CaptureRequest.Key, Object> options = new HashMap<>();

    public a_2(int kind) {
    }

    public void f(CaptureRequest.Key key, Object value) {
        options.put(key, value);
    }

    public Map c() {
        return new HashMap(options);
    }
}
