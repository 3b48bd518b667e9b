// Stand-in for the components library's component builder: the types the component provides.
package s2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.component.ServiceKey;

public final class b_2 {
    public final Set interfaces = new HashSet();

    public b_2(Class type, Class[] others) {
        interfaces.add(ServiceKey.of(type));
        for (Class other : others) {
            interfaces.add(ServiceKey.of(other));
        }
    }

    public b_2(ServiceKey type, ServiceKey[] others) {
        interfaces.add(type);
        interfaces.addAll(Arrays.asList(others));
    }
}
