// Stand-in for the analytics trigger task.
package measurement;

public class EventTask implements Runnable {
    final EventManager events;

    public EventTask(EventManager events, int kind) {
        this.events = events;
    }

    @Override
    public void run() {
        events.processTriggers();
    }
}
