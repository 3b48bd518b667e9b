// Stand-in for the Google Maps plugin's pigeon MapsInspectorApi handler: calls the API's method
// for its selector; PigeonCallHandler sends the reply.
package maps;

import java.util.List;

import messaging.PigeonCallHandler;

public final class MapsInspectorCallHandler extends PigeonCallHandler {
    final MapsInspectorHost api;
    final int selector;

    public MapsInspectorCallHandler(MapsInspectorHost api, int selector) {
        this.api = api;
        this.selector = selector;
    }

    @Override
    protected Object call(List a) {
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
            // Any selector other than 0 to 13 lands here; generated pigeon code gives each method
            // its own channel handler, so it has no fallback.
            default: result = api.isMyLocationButtonEnabled();
        }
        return result;
    }
}
