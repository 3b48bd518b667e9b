package app.component;

/**
 * A service type key; keys for the same class are equal, so duplicate types collapse in a set.
 */
public final class t_2 {
    public final Class type;

    public t_2(Class type) {
        this.type = type;
    }

    public static t_2 a(Class type) {
        return new t_2(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && type.equals(((t_2) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
