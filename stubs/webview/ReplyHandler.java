// Stand-in for pigeon's reply to a Dart call: [code, message, details] is a failure, no reply a
// channel error, anything else success; the result goes to the callback.
package webview;

import java.util.List;

import app.dispatch.ResultHelpers;

public final class ReplyHandler implements v8.l3_2 {
    public final ff.l_2 callback;
    public final String channelName;

    public ReplyHandler(ff.l_2 callback, String channelName, int kind) {
        this.callback = callback;
        this.channelName = channelName;
    }

    @Override
    public void b(Object reply) {
        Object result = ue.h_2.a;
        if (reply == null) {
            result = ResultHelpers.failure("", "channel-error", "Unable to establish connection on channel: '" + channelName + "'.");
        } else if (reply instanceof List && ((List) reply).size() > 1) {
            List error = (List) reply;
            result = ResultHelpers.failure(error.get(2), (String) error.get(0), (String) error.get(1));
        }
        ResultHelpers.deliver(result, callback);
    }
}
