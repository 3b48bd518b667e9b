// Stand-in for the media player's media metadata.
package z2;

public final class e_2 {
}
