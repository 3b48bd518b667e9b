// Stand-in for the concurrent-futures completer under its plain names: set and setException are
// the completer's b and d.
package futures;

public class FutureCompleter extends b1.i_2 {
    public boolean set(Object value) {
        return b(value);
    }

    public boolean setException(Throwable error) {
        return d(error);
    }
}
