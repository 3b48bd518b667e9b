// Stand-in for a collection helper: the last element of a list.
package listutil;

import java.util.List;

public final class ListHelper {
    public static Object last(List list) {
        return list.get(list.size() - 1);
    }
}
