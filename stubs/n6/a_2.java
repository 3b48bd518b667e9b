// Stand-in for the geolocator plugin's error callback.
package n6;

public interface a_2 {
    void a(b_2 error);
}
