// Stand-in for the storage instance of an app.
package com.google.firebase.storage;

import appcore.AppInstance;

public class FirebaseStorage {
    public final AppInstance a;

    public FirebaseStorage(AppInstance app) {
        a = app;
    }
}
