// Stand-in for the geolocator plugin's position callback.
package o6;

import android.location.Location;

public interface r_2 {
    void b(Location location);
}
