// Stand-in for a camera state value.
package a0;

public final class k_2 {
}
