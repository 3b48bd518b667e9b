// Stand-in for Firestore's managed progress listener of a bundle loading task.
package ya;

public final class m0_2 {
    private final ProgressListener listener;

    public m0_2(ProgressListener listener) {
        this.listener = listener;
    }

    public void a(Object progress) {
        listener.onProgress(progress);
    }
}
