// Stand-in for the camera plugin's instance manager: the instances shared with Dart by identifier
// (a: instance to identifier, b: every instance by identifier, c: the strongly held ones, e: the
// identifiers of released instances).
package qd;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public final class u1_2 {
    public final Map a = new IdentityHashMap();
    public final Map b = new HashMap();
    public final Map c = new HashMap();
    public final Map e = new HashMap();
    private long nextIdentifier;

    public synchronized void a(Long identifier, Object instance) {
        a.put(instance, identifier);
        b.put(identifier, instance);
        c.put(identifier, instance);
    }

    public synchronized Object f(Long identifier) {
        return b.get(identifier);
    }

    // The plugin warns here when its release listener has stopped; this stand-in has none.
    public void g() {
    }

    public synchronized boolean containsInstance(Object instance) {
        return a.containsKey(instance);
    }

    public synchronized Long addInstance(Object instance) {
        Long identifier = nextIdentifier++;
        a(identifier, instance);
        return identifier;
    }

    public synchronized Long getIdentifier(Object instance) {
        return (Long) a.get(instance);
    }
}
