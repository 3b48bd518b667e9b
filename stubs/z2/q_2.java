// Stand-in for the media library's format: its sample mime type (n) and codecs string.
package z2;

public final class q_2 {
    public final String n;
    public final String codecs;

    public q_2(String n, String codecs) {
        this.n = n;
        this.codecs = codecs;
    }
}
