// Stand-in for Firebase Storage's component registrar: the storage instance of the container's app.
package com.google.firebase.storage;

import app.tasks.InstanceRegistry;
import appcore.AppInstance;

public final class StorageRegistrar {
    public static FirebaseStorage a(StorageRegistrar registrar, InstanceRegistry container) {
        return new FirebaseStorage((AppInstance) container.get(AppInstance.class));
    }
}
