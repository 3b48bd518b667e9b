// Stand-in for a bound service's AIDL interface.
package binder;

public interface RemoteObject extends android.os.IInterface {
    String DESCRIPTOR = "binder.RemoteObject";
}
