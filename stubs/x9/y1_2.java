// Stand-in for Guava's ordering.
package x9;

public final class y1_2 {
}
