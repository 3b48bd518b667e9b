// Stand-in for CameraX's use case config: an option set with the use-case option keys.
package camera;

public class UseCaseSettings extends OptionSet {
    /**
     * OptionKey has no equals, so keys match only by identity, unlike CameraX options, which
     * compare by id.
     */
    public static final OptionKey SESSION_LISTENER = new OptionKey("sessionListener");
    public static final OptionKey PREVIEW_OPTIONS = new OptionKey("previewOptions");
    public static final OptionKey STREAM_USE_CASE = new OptionKey("streamUseCase");
    public static final OptionKey IMAGE_OUTPUT_CONFIG = new OptionKey("imageOutputConfig");
    public static final OptionKey CAMERA_TRAITS = new OptionKey("cameraTraits");
    public static final OptionKey CAPTURE_STRATEGY = new OptionKey("captureStrategy");
    public static final OptionKey TARGET_ROTATION = new OptionKey("targetRotation");
    public static final OptionKey EXPOSURE_RANGE = new OptionKey("exposureRange");
    public static final OptionKey ZSL_ENABLED = new OptionKey("zslEnabled");
    public static final OptionKey VIDEO_STABILIZED = new OptionKey("videoStabilized");

    public UseCaseSettings(OptionSet options) {
        super(options);
    }
}
