// Stand-in for Flutter's method call result: replies [result] on success, [code, message,
// details] on error.
package ld;

import java.util.Arrays;
import java.util.Collections;

import v8.l3_2;

public final class i_2 implements md.p_2 {
    public final l3_2 reply;

    public i_2(l3_2 reply) {
        this.reply = reply;
    }

    public void a(String code, String message, Object details) {
        reply.b(Arrays.asList(code, message, details));
    }

    public void c(Object result) {
        reply.b(Collections.singletonList(result));
    }
}
