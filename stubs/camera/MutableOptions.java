// Stand-in for CameraX's mutable options bundle: an option set that takes inserts and listeners.
package camera;

import java.util.ArrayList;
import java.util.List;

public final class MutableOptions extends OptionSet {
    public final List listeners = new ArrayList();

    private MutableOptions() {
    }

    private MutableOptions(OptionSet source) {
        super(source);
    }

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public static MutableOptions copyOf(OptionSet source) {
        return new MutableOptions(source);
    }

    /**
     * Overwrites any earlier value whatever its priority; CameraX instead rejects two differing
     * REQUIRED values.
     */
    public void insertOption(OptionKey key, OptionPriority priority, Object value) {
        values.put(key, value);
        priorities.put(key, priority);
    }

    public void addListener(dispatch.OptionListener listener) {
        listeners.add(listener);
    }
}
