// Stand-in for an auth component that knows its Firebase app.
package auth;

import appcore.AppInstance;

public class AppOwner {
    private final AppInstance app;

    public AppOwner(AppInstance app) {
        this.app = app;
    }

    public AppInstance app() {
        return app;
    }
}
