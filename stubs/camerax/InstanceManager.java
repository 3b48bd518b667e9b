// Stand-in for the camera plugin's instance manager: instances by identifier, shared with Dart.
package camerax;

import java.util.IdentityHashMap;
import java.util.Map;

public final class InstanceManager {
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    private long nextIdentifier;

    public synchronized boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }

    public synchronized Long addInstance(Object instance) {
        Long identifier = nextIdentifier++;
        identifiers.put(instance, identifier);
        return identifier;
    }

    public synchronized Long getIdentifier(Object instance) {
        return identifiers.get(instance);
    }
}
