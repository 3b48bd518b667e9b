// Stand-in for the values of an int-backed enum: p(n) gives 1 to n.
package u;

public final class w_2 {
    public static int[] p(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
