// Stand-in for CameraX's image output config value, stored in an option set.
package camera;

public class ImageOutputConfig {
}
