// Stand-in for the media player's event time.
package z2;

public final class l_2 {
}
