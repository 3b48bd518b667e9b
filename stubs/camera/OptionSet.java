// Stand-in for CameraX's readable config: option keys mapped to a value and a priority.
package camera;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OptionSet {
    final Map<OptionKey, Object> values = new LinkedHashMap<>();
    final Map<OptionKey, OptionPriority> priorities = new LinkedHashMap<>();

    OptionSet() {
    }

    OptionSet(OptionSet source) {
        values.putAll(source.values);
        priorities.putAll(source.priorities);
    }

    public Set optionKeys() {
        return values.keySet();
    }

    public boolean hasOption(OptionKey key) {
        return values.containsKey(key);
    }

    public Object readOption(OptionKey key, Object valueIfMissing) {
        return hasOption(key) ? values.get(key) : valueIfMissing;
    }

    public Object requireOption(OptionKey key) {
        if (!hasOption(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return values.get(key);
    }

    /**
     * A missing key gives null here, where CameraX's getOptionPriority throws
     * IllegalArgumentException.
     */
    public OptionPriority priorityOf(OptionKey key) {
        return priorities.get(key);
    }
}
