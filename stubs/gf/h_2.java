// Stand-in for Kotlin's lambda base class, which records the arity.
package gf;

public abstract class h_2 {
    public final int arity;

    public h_2(int arity) {
        this.arity = arity;
    }
}
