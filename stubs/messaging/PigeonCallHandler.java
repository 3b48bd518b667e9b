// Stand-in for the handler that a pigeon host API sets on its channel: the subclass calls the
// API's method for the message's arguments, and the reply is [result] ([null] for a void method),
// or [code, message, details] on failure.
package messaging;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class PigeonCallHandler implements md.b_2 {
    protected abstract Object call(List a);

    @Override
    public final void h(Object message, v8.l3_2 reply) {
        List a = (List) message;
        try {
            reply.b(Collections.singletonList(call(a)));
        } catch (RuntimeException e) {
            reply.b(Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), null));
        }
    }
}
