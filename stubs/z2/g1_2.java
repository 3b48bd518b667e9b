// Stand-in for the media player's player event.
package z2;

public final class g1_2 {
}
