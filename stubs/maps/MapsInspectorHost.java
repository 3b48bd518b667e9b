// Stand-in for the Google Maps plugin's pigeon MapsInspectorApi, implemented by the plugin's user.
package maps;

public interface MapsInspectorHost {
    Object areBuildingsEnabled();

    Object isTrafficEnabled();

    Object getTileOverlayInfo(Object tileOverlayId);

    Object getZoomRange();

    Object getClusters(Object clusterManagerId);

    Object areRotateGesturesEnabled();

    Object areZoomControlsEnabled();

    Object areScrollGesturesEnabled();

    Object areTiltGesturesEnabled();

    Object areZoomGesturesEnabled();

    Object isCompassEnabled();

    Object isLiteModeEnabled();

    Object isMapToolbarEnabled();

    Object isMyLocationButtonEnabled();
}
