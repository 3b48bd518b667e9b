// Stand-in for CameraX's stream use case value, stored in an option set.
package camera;

public class StreamUseCase {
}
