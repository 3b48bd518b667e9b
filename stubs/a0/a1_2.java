// Stand-in for CameraX's image capture error.
package a0;

public final class a1_2 extends Exception {
    public a1_2(String message, Throwable cause) {
        super(message, cause);
    }
}
