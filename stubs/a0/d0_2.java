// Stand-in for a camera plugin instance with one flag (a).
package a0;

public final class d0_2 {
    public final boolean a;

    public d0_2(boolean a) {
        this.a = a;
    }
}
