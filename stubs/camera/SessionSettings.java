// Stand-in for CameraX's session config: holds the session's implementation options.
package camera;

public final class SessionSettings {
    final MutableOptions options = MutableOptions.create();

    public MutableOptions options() {
        return options;
    }
}
