// Stand-in for a camera plugin host API: messenger (b), instance manager (c), factory (d).
package bb;

public final class n0_2 {
    public final md.f_2 b;
    public final qd.u1_2 c;
    public final yb.t1_2 d;

    public n0_2(md.f_2 b, qd.u1_2 c, yb.t1_2 d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
