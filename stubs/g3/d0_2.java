// Stand-in for the media player's holder (a: the player).
package g3;

public final class d0_2 {
    public final h0_2 a;

    public d0_2(h0_2 a) {
        this.a = a;
    }
}
