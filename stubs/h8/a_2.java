// Stand-in for the geolocator plugin's location mapper: the location's fields as a map.
package h8;

import android.location.Location;

import java.util.HashMap;

public final class a_2 {
    public static HashMap F0(Location location) {
        HashMap map = new HashMap();
        map.put("latitude", location.getLatitude());
        map.put("longitude", location.getLongitude());
        map.put("timestamp", location.getTime());
        // Always added here; geolocator skips altitude, accuracy, heading, speed when absent.
        map.put("altitude", location.getAltitude());
        map.put("accuracy", (double) location.getAccuracy());
        map.put("heading", (double) location.getBearing());
        map.put("speed", (double) location.getSpeed());
        map.put("is_mocked", location.isMock());
        return map;
    }
}
