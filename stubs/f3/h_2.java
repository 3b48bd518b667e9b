// Stand-in for the media library's buffer base class: keeps the flags it is built with.
package f3;

public class h_2 {
    public int a;

    public h_2(int flags) {
        this.a = flags;
    }
}
