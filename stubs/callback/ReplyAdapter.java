// Stand-in for a pigeon channel reply: the Dart side's answer completes the handler.
package callback;

import reply.ReplyHandler;

public final class ReplyAdapter implements v8.l3_2 {
    public final ReplyHandler handler;

    public ReplyAdapter(ReplyHandler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void b(Object reply) {
        handler.reply(null);
    }
}
