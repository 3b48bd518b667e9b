// Stand-in for a camera plugin listener type.
package qd;

public class l0_2 implements h3.e_2 {
}
