// Stand-in for the dependency injector's instance factory: gives the instance it holds.
package inject;

public final class InstanceSource {
    private final Object instance;

    public InstanceSource(Object instance) {
        this.instance = instance;
    }

    public Object get() {
        return instance;
    }
}
