// Stand-in for the host callback interface whose calls are forwarded to the current target.
package host;

import event.ChangeEvent;
import firestore.core.ConnectionState;
import rpc.RpcStatus;
import sorted.SortedKeySet;

public interface HostCallbacks {
    void addListener(ConnectionState state);

    void dispatchEvent(int index, RpcStatus status);

    void dispatchRejection(int index, RpcStatus status);

    SortedKeySet getTrack(int index);

    void applyCallback(ChangeEvent event);

    void removeCallback(ChangeEvent event);
}
