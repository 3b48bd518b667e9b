// Stand-in for Firestore's bundle reader: the bundle is a sequence of elements, each a JSON object
// after its length in bytes; the serializer turns resource names into paths.
package ab;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import firestore.serializer.ProtoSerializer;

public final class f_2 {
    public final ProtoSerializer serializer;
    private final InputStream in;
    public long bytesRead;

    public f_2(ProtoSerializer serializer, InputStream in) {
        this.serializer = serializer;
        this.in = in;
    }

    // The next element, or null at the end of the bundle.
    public JSONObject next() throws IOException, JSONException {
        StringBuilder length = new StringBuilder();
        int c;
        while ((c = in.read()) != '{') {
            if (c == -1) {
                if (length.length() == 0) {
                    return null;
                }
                throw new IOException("Reached the end of the bundle when a length was expected.");
            }
            length.append((char) c);
        }
        int size = Integer.parseInt(length.toString().trim());
        ByteArrayOutputStream json = new ByteArrayOutputStream();
        json.write('{');
        for (int i = 1; i < size; i++) {
            if ((c = in.read()) == -1) {
                throw new IOException("Reached the end of the bundle in an element.");
            }
            json.write(c);
        }
        bytesRead += length.length() + size;
        return new JSONObject(json.toString(StandardCharsets.UTF_8.name()));
    }
}
