// Stand-in for Flutter's message handler: receives a message and its reply callback.
package md;

public interface b_2 {
    void h(Object message, v8.l3_2 reply);
}
