// Stand-in for CameraX's wait for a repeating request to start: the completer (e) completes when it does.
package y;

public final class f_2 {
    public b1.i_2 e;

    public void onStarted() {
        e.b(null);
    }
}
