// Stand-in for a sorted key set returned by the host callbacks' track lookup.
package sorted;

public final class SortedKeySet {
}
