// Stand-in for Flutter's basic message channel: a named channel on the in-process messenger.
package platform;

import md.b_2;
import md.f_2;
import messaging.MessageCodec;
import tasks.TaskQueue;
import v8.l3_2;

public class MessageChannel {
    public final f_2 messenger;
    public final String name;
    public final MessageCodec codec;
    public final TaskQueue taskQueue;

    public MessageChannel(f_2 messenger, String name, MessageCodec codec, TaskQueue taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void setHandler(b_2 handler) {
        messenger.setMessageHandler(name, handler);
    }

    /**
     * Sends the message unencoded, while Flutter's channel encodes it with codec first.
     */
    public void send(Object message, l3_2 reply) {
        messenger.send(name, message, reply);
    }
}
