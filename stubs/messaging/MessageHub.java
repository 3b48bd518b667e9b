// Stand-in for the Flutter engine's binary messenger: delivers each message in-process to the
// handler set for its channel name; a message with no handler gets a null reply.
package messaging;

import java.util.HashMap;
import java.util.Map;

import md.b_2;
import v8.l3_2;

public class MessageHub implements md.f_2 {
    public final Map<String, b_2> handlers = new HashMap<>();

    public tasks.TaskQueue newTaskQueue() {
        return new tasks.TaskQueue();
    }

    @Override
    public void setMessageHandler(String channel, b_2 handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, Object message, l3_2 reply) {
        b_2 handler = handlers.get(channel);
        l3_2 callback = reply != null ? reply : ignored -> { };
        if (handler == null) {
            callback.b(null);
        } else {
            handler.h(message, callback);
        }
    }
}
