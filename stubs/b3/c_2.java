// Stand-in for the media player's video size.
package b3;

public final class c_2 {
}
