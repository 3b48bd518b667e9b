// Stand-in for the encoders library's JSON stream encoder: plain values and lists as JSON, other
// objects through the encoder registered for their class (value encoders write bare values,
// object encoders write fields; the fallback takes the rest).
package encode;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

public final class JsonStreamEncoder {
    public final JsonWriter writer;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final ObjectEncoder fallbackEncoder;
    private final boolean ignoreNulls;

    public JsonStreamEncoder(Writer out, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNulls) {
        this.writer = new JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    public JsonStreamEncoder encode(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof String) {
            writer.value((String) value);
        } else if (value instanceof Collection) {
            writer.beginArray();
            for (Object item : (Collection) value) {
                encode(item);
            }
            writer.endArray();
        } else if (valueEncoders.containsKey(value.getClass())) {
            ((ObjectEncoder) valueEncoders.get(value.getClass())).encode(value, this);
        } else {
            // Maps and byte arrays also land here; the encoders library writes maps as JSON
            // objects and byte arrays as Base64.
            ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(value.getClass());
            writer.beginObject();
            (encoder != null ? encoder : fallbackEncoder).encode(value, this);
            writer.endObject();
        }
        return this;
    }

    public JsonStreamEncoder add(String name, Object value) throws IOException {
        if (value != null || !ignoreNulls) {
            writer.name(name);
            encode(value);
        }
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
