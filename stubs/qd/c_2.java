// Stand-in for the camera plugin's instance release host API over the instance manager (a).
package qd;

public final class c_2 {
    public final u1_2 a;

    public c_2(u1_2 a) {
        this.a = a;
    }
}
