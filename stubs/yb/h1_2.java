// Stand-in for the camera plugin's camera state helper.
package yb;

public final class h1_2 {
}
