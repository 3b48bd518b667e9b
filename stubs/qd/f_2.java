// Stand-in for the camera plugin's instance manager holder (a).
package qd;

public final class f_2 {
    public final u1_2 a;

    public f_2(u1_2 a) {
        this.a = a;
    }
}
