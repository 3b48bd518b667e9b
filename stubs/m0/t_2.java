// Stand-in for CameraX's surface output: closing it completes its close future's completer (g0_3).
package m0;

public final class t_2 {
    public b1.i_2 g0_3;

    public void close() {
        g0_3.b(null);
    }
}
