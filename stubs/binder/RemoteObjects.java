// Stand-in for an AIDL stub's asInterface: the local object behind a binder, or a proxy over it.
package binder;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteObjects {
    public static RemoteObject fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(RemoteObject.DESCRIPTOR);
        return local instanceof RemoteObject ? (RemoteObject) local : () -> binder;
    }
}
