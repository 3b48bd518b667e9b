// Stand-in for a network callback.
package network;

import android.net.ConnectivityManager;

public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
}
