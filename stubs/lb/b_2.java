// Stand-in for the components library's event publisher type.
package lb;

public interface b_2 {
}
