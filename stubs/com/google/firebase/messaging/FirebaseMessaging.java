// Stand-in for Firebase Messaging (no push service): one instance (c()) holding the auto-init flag
// that i(enabled) sets.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public boolean autoInitEnabled = true;

    public static FirebaseMessaging c() {
        return instance;
    }

    public void i(boolean enabled) {
        autoInitEnabled = enabled;
    }
}
