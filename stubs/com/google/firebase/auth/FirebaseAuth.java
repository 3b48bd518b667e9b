// Stand-in for Firebase Auth (no sign-in service): one instance per app (a) holding the signed-in
// user; i(user, forceRefresh) gives that user's ID token result; e is the sign-in API client and i
// the tenant id.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

import appcore.AppInstance;
import user.TokenResult;
import user.User;

public final class FirebaseAuth {
    private static final Map<AppInstance, FirebaseAuth> instances = new HashMap<>();

    public final AppInstance a;
    public final AuthApi e = new AuthApi();
    public User currentUser;
    public String i;

    private FirebaseAuth(AppInstance app) {
        this.a = app;
    }

    public static synchronized FirebaseAuth getInstance(AppInstance app) {
        return instances.computeIfAbsent(app, FirebaseAuth::new);
    }

    public Task i(User user, boolean forceRefresh) {
        return Tasks.forResult(new TokenResult(user.idToken));
    }
}
