// Stand-in for the analytics startup parameters.
package measurement;

import com.google.android.gms.internal.measurement.zzdo;

public class InitParams {
    public final long clientVersion;
    public final zzdo options;

    public InitParams(long clientVersion, zzdo options) {
        this.clientVersion = clientVersion;
        this.options = options;
    }
}
