// Stand-in for an immutable list's iterator type.
package collect;

public final class FrozenListCursor {
}
