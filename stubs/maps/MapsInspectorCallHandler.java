// Stand-in for the Google Maps plugin's pigeon MapsInspectorApi handler: calls the API's method
// for its selector and replies [result], or [code, message, details] on failure.
package maps;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MapsInspectorCallHandler implements md.b_2 {
    final MapsInspectorHost api;
    final int selector;

    public MapsInspectorCallHandler(MapsInspectorHost api, int selector) {
        this.api = api;
        this.selector = selector;
    }

    @Override
    public void h(Object message, v8.l3_2 reply) {
        List a = (List) message;
        try {
            Object result;
            switch (selector) {
                case 0: result = api.areBuildingsEnabled(); break;
                case 1: result = api.isTrafficEnabled(); break;
                case 2: result = api.getTileOverlayInfo(a.get(0)); break;
                case 3: result = api.getZoomRange(); break;
                case 4: result = api.getClusters(a.get(0)); break;
                case 5: result = api.areRotateGesturesEnabled(); break;
                case 6: result = api.areZoomControlsEnabled(); break;
                case 7: result = api.areScrollGesturesEnabled(); break;
                case 8: result = api.areTiltGesturesEnabled(); break;
                case 9: result = api.areZoomGesturesEnabled(); break;
                case 10: result = api.isCompassEnabled(); break;
                case 11: result = api.isLiteModeEnabled(); break;
                case 12: result = api.isMapToolbarEnabled(); break;
                default: result = api.isMyLocationButtonEnabled();
            }
            reply.b(Collections.singletonList(result));
        } catch (RuntimeException e) {
            reply.b(Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), null));
        }
    }
}
