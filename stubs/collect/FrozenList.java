// Stand-in for an immutable list type.
package collect;

import java.util.AbstractList;
import java.util.Arrays;

public abstract class FrozenList extends AbstractList {
    // The first size items of the array.
    public static FrozenList asList(int size, Object[] items) {
        return new FrozenArrayList(Arrays.copyOf(items, size));
    }
}
