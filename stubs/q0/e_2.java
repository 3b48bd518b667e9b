// Stand-in for CameraX's media output configuration: the encoder's mime type (a).
package q0;

public final class e_2 {
    public final String a;

    public e_2(String a) {
        this.a = a;
    }
}
