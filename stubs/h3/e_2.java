// Stand-in for a media listener type.
package h3;

public interface e_2 {
}
