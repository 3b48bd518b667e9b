// Stand-in for CameraX's torch control (no device): the torch turns on or off at once.
package u;

public final class TorchControl {
    public boolean on;

    public void a(b1.i_2 completer, boolean on) {
        this.on = on;
        completer.b(null);
    }
}
