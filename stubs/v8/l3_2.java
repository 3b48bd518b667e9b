// Stand-in for Flutter's message reply callback.
package v8;

public interface l3_2 {
    void b(Object reply);
}
