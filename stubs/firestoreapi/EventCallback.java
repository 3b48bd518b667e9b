// Stand-in for Firestore's event listener.
package firestoreapi;

public interface EventCallback {
    void onEvent(Object value, Exception error);
}
