// Stand-in for CameraX's image available listener.
package c0;

public interface a1_2 {
    void d(b1_2 reader);
}
