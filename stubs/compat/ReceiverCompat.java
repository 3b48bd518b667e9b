// Stand-in for compat receiver registration.
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ReceiverCompat {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // Flags go to the platform unchanged here; ContextCompat checks them and adapts them to
        // the Android version.
        return context.registerReceiver(receiver, filter, flags);
    }
}
