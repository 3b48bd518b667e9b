// Stand-in for CameraX's capture result: the flash state (1 unknown, 2 none, 3 ready, 4 fired).
package camera;

public class CaptureOutcome {
    final int flashState;

    public CaptureOutcome(int flashState) {
        this.flashState = flashState;
    }

    public int flashState() {
        return flashState;
    }
}
