// Stand-in for the media library's default track selector: its format ordering (i).
package z3;

public final class p_2 {
    public static final x9.y1_2 i = new x9.y1_2();
}
