/*
 * Feeds a LocationEventAdapter an error, a location and an integer, and collects the replies into
 * a list in call order.
 */
package app.location;

import static org.junit.Assert.assertEquals;

import android.location.Location;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationEventAdapterTest {
    @Test
    public void leaRepliesErrorLocationAndBoxedInteger() {
        List<Object> replies = new ArrayList<>();
        LocationEventAdapter adapter = new LocationEventAdapter(new ld.i_2(replies::add), 1);
        adapter.a(n6.b_2.locationServicesDisabled);
        Location location = new Location("gps");
        location.setAltitude(30.0);
        adapter.b(location);
        adapter.sendInteger(7);
        assertEquals(Arrays.asList(null, "LOCATION_SERVICES_DISABLED", "Location services are disabled."), replies.get(0));
        // Altitude is read back from the map as the double 30.0.
        assertEquals(30.0, ((Map) ((List) replies.get(1)).get(0)).get("altitude"));
        // The integer reply is wrapped in a one-element list, the same way the location map is.
        assertEquals(Arrays.asList(7), replies.get(2));
    }
}
