// Stand-in for a camera plugin request value.
package qd;

public final class f1_2 {
}
