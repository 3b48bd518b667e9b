// Stand-in for the media player: its current position info (K).
package g3;

public final class h0_2 {
    public z2.g0_2 K;
}
