// Stand-in for CameraX's encoder (no codec): a video mime type gets a surface input, an audio one a
// byte buffer input; any other is an invalid configuration. a is the log tag.
package x0;

import java.util.concurrent.Executor;

public final class e0_2 {
    public final String a = "VideoEncoder";
    public final Executor executor;
    public final m_2 f;

    public e0_2(Executor executor, e_2 config) throws h0_2 {
        this.executor = executor;
        String mimeType = String.valueOf(config.mimeType);
        if (mimeType.startsWith("video/")) {
            this.f = new d0_2(this);
        } else if (mimeType.startsWith("audio/")) {
            this.f = new m_2();
        } else {
            throw new h0_2("Unsupported mime type: " + mimeType);
        }
    }
}
