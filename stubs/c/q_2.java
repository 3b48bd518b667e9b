// Stand-in for CameraX's small tasks, by kind: 1 updates the camera's session configuration, 9
// cancels focus and metering, 24 runs a fetch; each then completes its completer.
package c;

public final class q_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final b1.i_2 completer;

    public q_2(int kind, Object target, b1.i_2 completer) {
        this.kind = kind;
        this.target = target;
        this.completer = completer;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((u.n_2) target).sessionConfigUpdates++;
                completer.b(null);
                return;
            case 9:
                ((u.z1_2) target).metering = false;
                completer.b(null);
                return;
            default:
                try {
                    completer.b(((app.tasks.ValueFetcher) target).source.call());
                } catch (Exception e) {
                    completer.d(e);
                }
        }
    }
}
