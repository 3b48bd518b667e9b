/*
 * Drives a LocationCallbackAdapter with one GPS fix and then one location-services-disabled error,
 * recording whatever reaches the hub's "events" handler. The fix must arrive first and the error
 * second.
 */
package app.location;

import static org.junit.Assert.assertEquals;

import android.location.Location;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import messaging.MessageHub;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationCallbackAdapterTest {
    @Test
    public void lcaSendsLocationMapsAndErrorsToTheSink() {
        MessageHub hub = new MessageHub();
        List<Object> sent = new ArrayList<>();
        hub.setMessageHandler("events", (message, reply) -> sent.add(message));
        LocationCallbackAdapter adapter = new LocationCallbackAdapter(new md.h_2(hub, "events"), 0);
        Location location = new Location("gps");
        location.setLatitude(52.5);
        location.setLongitude(13.4);
        adapter.b(location);
        adapter.a(n6.b_2.locationServicesDisabled);
        // The fix arrives as a one-element list wrapping a map keyed by coordinate names.
        Map map = (Map) ((List) sent.get(0)).get(0);
        assertEquals(52.5, map.get("latitude"));
        assertEquals(13.4, map.get("longitude"));
        // Errors arrive as a three-item list: null, the error code, then its message.
        assertEquals(Arrays.asList(null, "LOCATION_SERVICES_DISABLED", "Location services are disabled."), sent.get(1));
    }
}
