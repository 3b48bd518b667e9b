// Stand-in for CameraX's recorder state holder: the latest state value (q).
package q0;

public final class i0_2 {
    public a0.k_2 q;
}
