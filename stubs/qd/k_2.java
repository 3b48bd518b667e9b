// Stand-in for a camera plugin host API: messenger (a), instance manager (b), factory (c).
package qd;

public final class k_2 {
    public final md.f_2 a;
    public final u1_2 b;
    public final yb.t1_2 c;

    public k_2(md.f_2 a, u1_2 b, yb.t1_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
