// Stand-in for a consumer of a camera state value.
package c3;

public interface c_2 {
    void c(a0.k_2 value);
}
