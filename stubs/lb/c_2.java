// Stand-in for the components library's provider type.
package lb;

public interface c_2 {
}
