// Stand-in for CameraX's process camera provider (no camera device).
package camera;

public final class CameraProvider {
}
