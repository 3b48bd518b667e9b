// Stand-in for an analytics delayed action.
package measurement;

public class DelayedRunner {
    public long scheduledTime;
    final Runnable action;

    public DelayedRunner(Runnable action) {
        this.action = action;
    }

    public void fire() {
        action.run();
    }
}
