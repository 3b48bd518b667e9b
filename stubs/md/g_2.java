// Stand-in for Flutter's event sink: success, error and end of stream.
package md;

public interface g_2 {
    void a(Object event);

    void b(String code, String message, Object details);

    void c();
}
