// Stand-in for the media library's codec utilities: the mime type a format can also be decoded as.
package p3;

public final class a0_2 {
    public static String b(z2.q_2 format) {
        return "audio/eac3-joc".equals(format.n) ? "audio/eac3" : null;
    }
}
