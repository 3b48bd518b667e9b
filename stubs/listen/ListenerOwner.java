// Stand-in for the owner of registered listeners.
package listen;

public final class ListenerOwner {
}
