// Stand-in for CameraX's settable future: set() completes the completer it was handed (p).
package m0;

public final class q_2 {
    public b1.i_2 p;

    public void set(Object value) {
        p.b(value);
    }
}
