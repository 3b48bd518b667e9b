// Stand-in for CameraX's camera characteristics value, stored in an option set.
package camera;

public class CameraTraits {
}
