// Stand-in for CameraX's encoder input (a byte buffer input unless a surface input).
package x0;

public class m_2 {
}
