// Stand-in for the encoders library's object encoder: writes an object's fields to the context.
package encode;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, JsonStreamEncoder context) throws IOException;
}
