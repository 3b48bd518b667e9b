// Stand-in for CameraX's capture strategy value, stored in an option set.
package camera;

public class CaptureStrategy {
}
