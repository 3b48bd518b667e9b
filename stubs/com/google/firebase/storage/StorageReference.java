// Stand-in for a storage reference.
package com.google.firebase.storage;

public class StorageReference {
    public final FirebaseStorage b;

    public StorageReference(FirebaseStorage storage) {
        b = storage;
    }
}
