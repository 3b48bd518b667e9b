// Stand-in for CameraX's encoder profile.
package s0;

public final class a_2 {
}
