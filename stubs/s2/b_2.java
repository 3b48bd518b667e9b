// Stand-in for the components library's component builder: the types the component provides.
package s2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.component.t_2;

public final class b_2 {
    public final Set interfaces = new HashSet();

    public b_2(Class type, Class[] others) {
        interfaces.add(t_2.a(type));
        for (Class other : others) {
            interfaces.add(t_2.a(other));
        }
    }

    public b_2(t_2 type, t_2[] others) {
        interfaces.add(type);
        interfaces.addAll(Arrays.asList(others));
    }
}
