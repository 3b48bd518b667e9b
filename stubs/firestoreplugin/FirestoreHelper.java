// Stand-in for the Firestore plugin's instance lookup: one Firestore per app.
package firestoreplugin;

import java.util.HashMap;

import com.google.firebase.firestore.FirebaseFirestore;

public final class FirestoreHelper {
    public static final HashMap instanceMap = new HashMap();

    public static FirebaseFirestore getFirestore(FirestoreAppArgs args) {
        synchronized (instanceMap) {
            return (FirebaseFirestore) instanceMap.computeIfAbsent(args.appName, name -> new FirebaseFirestore(args.settings));
        }
    }
}
