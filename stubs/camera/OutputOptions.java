// Stand-in for CameraX's image output config keys.
package camera;

public final class OutputOptions {
    public static final OptionKey SELECTION = new OptionKey("selection");
}
