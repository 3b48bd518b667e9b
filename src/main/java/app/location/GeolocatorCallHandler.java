package app.location;

import java.util.HashMap;
import java.util.Map;

import o6.GeolocationManager;

// The geolocator's method call handler: its location manager and the one-shot position requests
// still waiting for an answer, by request id.
public final class GeolocatorCallHandler {
    public final GeolocationManager geolocationManager;
    public final Map pendingRequests = new HashMap();

    public GeolocatorCallHandler(GeolocationManager geolocationManager) {
        this.geolocationManager = geolocationManager;
    }
}
