// Stand-in for the media library's track group: its number of tracks (a).
package z2;

public final class x0_2 {
    public final int a;

    public x0_2(int a) {
        this.a = a;
    }
}
