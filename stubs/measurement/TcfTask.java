// Stand-in for the analytics TCF refresh task.
package measurement;

public class TcfTask implements Runnable {
    final EventManager events;

    public TcfTask(EventManager events, MeasurementRuntime runtime, int kind) {
        this.events = events;
    }

    @Override
    public void run() {
        events.refreshTcfData();
    }
}
