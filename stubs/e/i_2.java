// Stand-in for the core library's input content info: its platform implementation (b).
package e;

public final class i_2 {
    public final a2.f_2 b;

    public i_2(a2.f_2 b) {
        this.b = b;
    }
}
