// Stand-in for Kotlin's one-argument function type.
package ff;

public interface l_2 {
    Object invoke(Object argument);
}
