// Stand-in for the Google Maps plugin's pigeon MapsApi, implemented by the plugin's user.
package maps;

/**
 * Every parameter and result is Object here, where the generated pigeon interface declares typed
 * ones.
 */
public interface MapsHost {
    void waitForMap();

    Object getLatLng(Object screenCoordinate);

    Object getVisibleRegion();

    void moveCamera(Object cameraUpdate);

    void animateCamera(Object cameraUpdate, Object durationMilliseconds);

    Object getZoomLevel();

    void showInfoWindow(Object markerId);

    void hideInfoWindow(Object markerId);

    Object isInfoWindowShown(Object markerId);

    Object setStyle(Object style);

    Object didLastStyleSucceed();

    void updateMapConfiguration(Object configuration);

    void clearTileCache(Object tileOverlayId);

    Object takeSnapshot();

    void updateCircles(Object toAdd, Object toChange, Object idsToRemove);

    void updateHeatmaps(Object toAdd, Object toChange, Object idsToRemove);

    void updateClusterManagers(Object toAdd, Object idsToRemove);

    void updateMarkers(Object toAdd, Object toChange, Object idsToRemove);

    void updatePolygons(Object toAdd, Object toChange, Object idsToRemove);

    void updatePolylines(Object toAdd, Object toChange, Object idsToRemove);

    void updateTileOverlays(Object toAdd, Object toChange, Object idsToRemove);

    Object getScreenCoordinate(Object latLng);
}
