// Stand-in for the media library's track selector.
package z3;

public final class j_2 {
}
