// Stand-in for Flutter's method call result type.
package md;

public interface p_2 {
}
