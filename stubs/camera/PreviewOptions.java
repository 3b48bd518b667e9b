// Stand-in for CameraX's preview settings value, stored in an option set.
package camera;

public class PreviewOptions {
}
