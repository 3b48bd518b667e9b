package app.location;

import java.util.HashMap;
import java.util.Map;

import o6.GeolocationManager;

// The geolocator's method call handler: its location manager (b) and the one-shot position requests
// still waiting for an answer, by request id (d).
public final class GeolocatorCallHandler {
    public final GeolocationManager b;
    public final Map d = new HashMap();

    public GeolocatorCallHandler(GeolocationManager b) {
        this.b = b;
    }
}
