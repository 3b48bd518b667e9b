// Stand-in for the messaging service's intent handling: a received message (the intent's extras)
// reaches the messaging listener.
package messagingservice;

import android.content.Intent;

import java.util.function.Consumer;

public class MessageIntentHandler {
    public final Consumer listener;

    public MessageIntentHandler(Consumer listener) {
        this.listener = listener;
    }

    public void handleIntent(Intent intent) {
        listener.accept(intent.getExtras());
    }
}
