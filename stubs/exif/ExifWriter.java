// Stand-in for CameraX's EXIF data builder: collects tag values by name.
package exif;

import java.util.HashMap;
import java.util.Map;

public final class ExifWriter {
    public final Map attributes = new HashMap();

    public void putAttribute(String tag, String value, Map into) {
        into.put(tag, value);
    }
}
