// Stand-in for the camera plugin's instance factory.
package yb;

public final class t1_2 {
}
