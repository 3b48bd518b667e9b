// Stand-in for CameraX's encoder configuration: its mime type.
package x0;

public final class e_2 {
    public final String mimeType;

    public e_2(String mimeType) {
        this.mimeType = mimeType;
    }
}
