// Stand-in for the media library's codec input queue interface.
package codec;

import android.os.Bundle;

import media.CryptoInfoHolder;

public interface InputQueue {
    void start();

    void flush();

    void shutdown();

    void queueInput(int index, int size, int flags, long time);

    void queueSecureInput(int index, CryptoInfoHolder cryptoInfo, long time, int flags);

    void setParameters2(Bundle bundle);
}
