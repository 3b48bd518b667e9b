// Stand-in for Flutter's pigeon reply callback.
package md;

public interface c_2 {
    void b(Object reply);
}
