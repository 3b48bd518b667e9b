// Stand-in for CameraX's recording state (f: the idle state).
package p0;

public final class d_2 {
    public static final d_2 f = new d_2();
}
