// Stand-in for Firestore's bundle loading progress listener.
package ya;

public interface ProgressListener {
    void onProgress(Object progress);
}
