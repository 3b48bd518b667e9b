// Stand-in for the Google Maps plugin's pigeon MapsApi handler: calls the API's method for its
// selector with the message's arguments; PigeonCallHandler sends the reply.
package maps;

import java.util.List;

import messaging.PigeonCallHandler;

public final class MapsCallHandler extends PigeonCallHandler {
    final MapsHost api;
    final int selector;

    public MapsCallHandler(MapsHost api, int selector) {
        this.api = api;
        this.selector = selector;
    }

    @Override
    protected Object call(List a) {
        Object result = null;
        switch (selector) {
            case 0: api.waitForMap(); break;
            case 1: result = api.getLatLng(a.get(0)); break;
            case 2: result = api.getVisibleRegion(); break;
            case 3: api.moveCamera(a.get(0)); break;
            case 4: api.animateCamera(a.get(0), a.get(1)); break;
            case 5: result = api.getZoomLevel(); break;
            case 6: api.showInfoWindow(a.get(0)); break;
            case 7: api.hideInfoWindow(a.get(0)); break;
            case 8: result = api.isInfoWindowShown(a.get(0)); break;
            case 9: result = api.setStyle(a.get(0)); break;
            case 10: result = api.didLastStyleSucceed(); break;
            case 11: api.updateMapConfiguration(a.get(0)); break;
            case 12: api.clearTileCache(a.get(0)); break;
            case 13: result = api.takeSnapshot(); break;
            case 14: api.updateCircles(a.get(0), a.get(1), a.get(2)); break;
            case 15: api.updateHeatmaps(a.get(0), a.get(1), a.get(2)); break;
            case 16: api.updateClusterManagers(a.get(0), a.get(1)); break;
            case 17: api.updateMarkers(a.get(0), a.get(1), a.get(2)); break;
            case 18: api.updatePolygons(a.get(0), a.get(1), a.get(2)); break;
            case 19: api.updatePolylines(a.get(0), a.get(1), a.get(2)); break;
            case 20: api.updateTileOverlays(a.get(0), a.get(1), a.get(2)); break;
            // Any selector other than 0 to 20 lands here; generated pigeon code has no fallback,
            // since it gives each method its own channel handler.
            default: result = api.getScreenCoordinate(a.get(0));
        }
        return result;
    }
}
