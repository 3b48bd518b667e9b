// Stand-in for a flow collector job: d() receives each value passed on.
package vf;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final List received = new ArrayList();

    public void d(Object value) {
        received.add(value);
    }
}
