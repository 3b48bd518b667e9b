// Stand-in for Play services preconditions.
package checks;

import java.util.Objects;

public final class Guards {
    public static Object checkNotNull(Object value) {
        return Objects.requireNonNull(value);
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
