// Stand-in for a library value whose text the string helpers append.
package values;

public interface Describable {
}
