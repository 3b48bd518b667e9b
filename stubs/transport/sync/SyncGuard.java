// Stand-in for the transport library's synchronization guard.
package transport.sync;

public interface SyncGuard {
    Object runCriticalSection(GuardedSection section);
}
