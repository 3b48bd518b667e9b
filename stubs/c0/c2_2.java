// Stand-in for CameraX's surface request.
package c0;

public final class c2_2 {
}
