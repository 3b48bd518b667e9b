// Stand-in for the camera plugin's host API channel: a message channel on the in-process
// messenger that also carries the plugin's instance manager.
package channel;

import qd.u1_2;
import md.f_2;
import messaging.MessageCodec;
import tasks.TaskQueue;

public class MessageChannel extends platform.MessageChannel {
    public u1_2 instanceManager;

    public MessageChannel(f_2 messenger, String name, MessageCodec codec, TaskQueue taskQueue) {
        super(messenger, name, codec, taskQueue);
    }

    public MessageChannel(f_2 messenger, u1_2 instanceManager) {
        this(messenger, null, null, null);
        this.instanceManager = instanceManager;
    }
}
