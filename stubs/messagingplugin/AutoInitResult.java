// Stand-in for the messaging plugin's auto-init reply: the messaging instance's flag.
package messagingplugin;

import java.util.HashMap;

import com.google.firebase.messaging.FirebaseMessaging;

public final class AutoInitResult extends HashMap {
    public AutoInitResult(MessagingPlugin plugin, FirebaseMessaging messaging) {
        put("isAutoInitEnabled", messaging.autoInitEnabled);
    }
}
