// Stand-in for a pigeon reply whose answer the caller does not use.
package reply;

public final class ReplyHandler {
    public ReplyHandler(int kind) {
    }

    public void reply(Object reply) {
    }
}
