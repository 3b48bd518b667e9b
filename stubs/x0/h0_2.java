// Stand-in for CameraX's invalid encoder configuration error.
package x0;

public final class h0_2 extends Exception {
    public h0_2(String message) {
        super(message);
    }
}
