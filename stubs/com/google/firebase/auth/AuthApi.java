// Stand-in for Firebase Auth's API client (no sign-in service): a custom-token sign-in makes the
// token's user, in the settings' tenant, the app's current user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import appcore.AppInstance;
import auth.AuthSettings;
import user.User;

public final class AuthApi {
    public Task zza(AppInstance app, AuthSettings settings, String customToken) {
        User user = new User(app, customToken);
        user.tenantId = settings != null ? settings.tenantId : null;
        FirebaseAuth.getInstance(app).currentUser = user;
        return Tasks.forResult(user);
    }
}
