// Stand-in for Play services' argument checks.
package checks;

public final class Checks {
    public static String requireNotEmpty(String message, String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
