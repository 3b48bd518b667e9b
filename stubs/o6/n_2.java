// Stand-in for the geolocator plugin's location service status receiver: on each provider change
// it sends 1 when location services are enabled, 0 when not.
package o6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

public final class n_2 extends BroadcastReceiver {
    private final md.h_2 events;

    public n_2(md.h_2 events) {
        this.events = events;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        events.a(manager.isLocationEnabled() ? 1 : 0);
    }
}
