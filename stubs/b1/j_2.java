// Stand-in for the concurrent-futures resolver: attaches a completer, returns a label.
package b1;

public interface j_2 {
    Object N(i_2 completer);
}
