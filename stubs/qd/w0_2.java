// Stand-in for a camera plugin host API type.
package qd;

public interface w0_2 {
}
