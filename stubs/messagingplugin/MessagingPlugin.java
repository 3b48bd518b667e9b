// Stand-in for the Firebase Messaging plugin.
package messagingplugin;

public final class MessagingPlugin {
}
