// Stand-in for the geolocator plugin's location manager: its active location clients.
package o6;

import java.util.ArrayList;
import java.util.List;

public final class GeolocationManager {
    public final List a = new ArrayList();
}
