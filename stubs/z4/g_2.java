// Stand-in for the camera plugin's host: its instance manager holder (b).
package z4;

public final class g_2 {
    public final qd.f_2 b;

    public g_2(qd.f_2 b) {
        this.b = b;
    }
}
