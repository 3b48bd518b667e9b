// Stand-in for the media library's crypto info: wraps the platform's MediaCodec.CryptoInfo.
package media;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo platformInfo = new MediaCodec.CryptoInfo();
}
