/*
 * A Binder holding a final reference to a GeolocatorLocationService, exposed through the public
 * service field.
 */
package app.location;

import android.os.Binder;

import com.baseflow.geolocator.GeolocatorLocationService;

public final class LocationBinder extends Binder {
    public final GeolocatorLocationService service;

    public LocationBinder(GeolocatorLocationService service) {
        this.service = service;
    }
}
