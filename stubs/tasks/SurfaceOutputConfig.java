// Stand-in for CameraX's surface processor output configuration.
package tasks;

public final class SurfaceOutputConfig {
}
