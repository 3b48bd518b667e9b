// Stand-in for the Firestore plugin's app arguments: the app name and its Firestore settings.
package firestoreplugin;

import firestoreapi.FirestoreSettings;

public final class FirestoreAppArgs {
    public final String appName;
    public final FirestoreSettings settings;

    public FirestoreAppArgs(String appName, FirestoreSettings settings) {
        this.appName = appName;
        this.settings = settings;
    }
}
