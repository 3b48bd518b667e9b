// Stand-in for a camera plugin host API: each call makes the instance its arguments describe and
// registers it under the identifier in the instance manager (b); c is its camera state helper.
package qd;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class b_2 {
    public final u1_2 b;
    public final yb.h1_2 c;

    public b_2(u1_2 b, yb.h1_2 c) {
        this.b = b;
        this.c = c;
    }

    public void g(Long identifier, Map options) {
        b.a(identifier, new HashMap(options));
    }

    public void i(Long identifier, int first, int second) {
        b.a(identifier, Arrays.asList(first, second));
    }

    public void f(Long identifier, List values, Boolean flag) {
        b.a(identifier, Arrays.asList(values, flag));
    }

    public void j(Long identifier, f1_2 request) {
        b.a(identifier, request);
    }

    public void d(Long identifier, Long first, Long second, Long third) {
        b.a(identifier, Arrays.asList(first, second, third));
    }
}
