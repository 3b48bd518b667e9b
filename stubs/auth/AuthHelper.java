// Stand-in for the auth plugin's lookups: the signed-in user of the arguments' app.
package auth;

import appcore.AppInstance;
import com.google.firebase.auth.FirebaseAuth;
import user.User;

public final class AuthHelper {
    public static User getCurrentUser(AuthAppArgs args) {
        return FirebaseAuth.getInstance(AppInstance.getInstance(args.appName)).currentUser;
    }
}
