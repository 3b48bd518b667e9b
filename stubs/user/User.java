// Stand-in for a signed-in Firebase user: its app and the ID token that sign-in gave it.
package user;

import appcore.AppInstance;

public final class User {
    public final AppInstance app;
    public final String idToken;
    public String tenantId;

    public User(AppInstance app, String idToken) {
        this.app = app;
        this.idToken = idToken;
    }

    public AppInstance getApp() {
        return app;
    }
}
