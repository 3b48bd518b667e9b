// Stand-in for the media library's time to frame index mapping.
package e4;

public interface f_2 {
    long f(long time);
}
