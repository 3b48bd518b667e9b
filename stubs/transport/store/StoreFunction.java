// Stand-in for the transport library's store function: applied to a database or a cursor.
package transport.store;

public interface StoreFunction {
    Object apply(Object value);
}
