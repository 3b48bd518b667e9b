// Stand-in for the media library's utilities: a value constrained to [min, max].
package c3;

public final class b0_2 {
    public static long j(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
