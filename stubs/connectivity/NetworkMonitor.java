// Stand-in for a network monitor.
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkMonitor {
    public final Context context;
    public final ConnectivityManager connectivityManager;
    public boolean connected;

    public NetworkMonitor(Context context) {
        this.context = context;
        connectivityManager = context.getSystemService(ConnectivityManager.class);
    }
}
