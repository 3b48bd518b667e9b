// Stand-in for CameraX's encoder configuration helpers: the mime type from the output configuration,
// then the encoder configuration for it.
package w0;

public final class b_2 {
    public static String c(q0.e_2 outputConfig, Object specDetail, s0.a_2 profile) {
        return outputConfig.a;
    }

    public static x0.e_2 b(String mimeType, c0.c2_2 surfaceSpec, Object output, Object frameRate, Object specDetail, Object bitrate) {
        return new x0.e_2(mimeType);
    }
}
