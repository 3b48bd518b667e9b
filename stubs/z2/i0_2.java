// Stand-in for the media player's available commands.
package z2;

public final class i0_2 {
}
