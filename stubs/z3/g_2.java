// Stand-in for the media library's track info: group index, track group, track index in the
// group, selector and format support.
package z3;

public final class g_2 {
    public final int index;
    public final z2.x0_2 track;
    public final int trackIndex;
    public final j_2 selector;
    public final int formatSupport;

    public g_2(int index, z2.x0_2 track, int trackIndex, j_2 selector, int formatSupport) {
        this.index = index;
        this.track = track;
        this.trackIndex = trackIndex;
        this.selector = selector;
        this.formatSupport = formatSupport;
    }
}
