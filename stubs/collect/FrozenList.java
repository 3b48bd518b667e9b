// Stand-in for an immutable list type.
package collect;

import java.util.AbstractList;

public abstract class FrozenList extends AbstractList {
    public static final FrozenListCursor EMPTY_CURSOR = new FrozenListCursor();
}
