// Stand-in for the dependency injector's provider interface.
package provide;

public interface ValueFactory {
    Object get();
}
