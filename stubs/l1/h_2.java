// Stand-in for the core library's receiver registration with export flags.
package l1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class h_2 {
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }
}
