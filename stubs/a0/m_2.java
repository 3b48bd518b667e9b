// Stand-in for CameraX's cancelled camera operation error.
package a0;

public final class m_2 extends Exception {
    public m_2(String message) {
        super(message);
    }
}
