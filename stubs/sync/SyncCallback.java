// Stand-in for a releasable callback interface.
package sync;

public interface SyncCallback {
    void release();
}
