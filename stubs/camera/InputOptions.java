// Stand-in for CameraX's camera input config keys.
package camera;

public final class InputOptions {
    public static final OptionKey EFFECT_OPTIONS = new OptionKey("effectOptions");
}
