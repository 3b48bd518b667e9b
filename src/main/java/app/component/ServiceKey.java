package app.component;

/**
 * A service type key; keys for the same class are equal, so duplicate types collapse in a set.
 */
public final class ServiceKey {
    public final Class type;

    public ServiceKey(Class type) {
        this.type = type;
    }

    public static ServiceKey of(Class type) {
        return new ServiceKey(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ServiceKey && type.equals(((ServiceKey) other).type);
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
