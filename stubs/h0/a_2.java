// Stand-in for the core library's consumer.
package h0;

public interface a_2 {
    void accept(Object value);
}
