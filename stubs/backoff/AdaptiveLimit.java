// Stand-in for a named limit that grows under load.
package backoff;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public class AdaptiveLimit {
    public static final Logger logger = Logger.getLogger(AdaptiveLimit.class.getName());
    public final String name;
    public final AtomicLong value;

    public AdaptiveLimit(String name, long value) {
        this.name = name;
        this.value = new AtomicLong(value);
    }
}
