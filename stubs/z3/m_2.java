// Stand-in for the media library's track info factory.
package z3;

public interface m_2 {
    collect.FrozenList g(int index, z2.x0_2 track, int[] formatSupport);
}
