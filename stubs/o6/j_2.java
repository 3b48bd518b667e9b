// Stand-in for the geolocator plugin's location client (no device): d() stops its updates.
package o6;

public class j_2 {
    public boolean stopped;

    public void d() {
        stopped = true;
    }
}
