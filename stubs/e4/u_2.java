// Stand-in for the media library's stream info: frames per second (e) and frame count (j).
package e4;

public final class u_2 {
    public final long e;
    public final long j;

    public u_2(long e, long j) {
        this.e = e;
        this.j = j;
    }
}
