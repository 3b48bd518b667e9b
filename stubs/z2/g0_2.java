// Stand-in for the media player's playback position.
package z2;

public final class g0_2 {
}
