package app.tasks;

import java.util.HashMap;
import java.util.Map;

import qd.w0_2;

// A registry of instances: components by class (get) and plugin instances by identifier (n).
public final class InstanceRegistry implements w0_2 {
    public final Map entries = new HashMap();

    public Object get(Class type) {
        return entries.get(type);
    }

    public Object n(Long identifier) {
        return entries.get(identifier);
    }
}
