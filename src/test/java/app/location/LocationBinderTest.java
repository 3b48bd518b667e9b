/*
 * Starts the geolocator location service under Robolectric and expects onBind, even with a null
 * intent, to return a LocationBinder whose service field is that same instance.
 */
package app.location;

import static org.junit.Assert.assertSame;

import com.baseflow.geolocator.GeolocatorLocationService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationBinderTest {
    @Test
    public void lbHandsBoundClientsTheService() {
        GeolocatorLocationService service = Robolectric.setupService(GeolocatorLocationService.class);
        assertSame(service, ((LocationBinder) service.onBind(null)).service);
    }
}
