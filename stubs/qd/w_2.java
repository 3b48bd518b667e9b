// Stand-in for a camera plugin listener type.
package qd;

public class w_2 implements h3.h_2 {
}
