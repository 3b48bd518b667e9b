// Stand-in for the messenger IPC client: its executor.
package ipc;

import java.util.concurrent.ScheduledExecutorService;

public class MessengerClient {
    public final ScheduledExecutorService executor;

    public MessengerClient(ScheduledExecutorService executor) {
        this.executor = executor;
    }
}
