// Stand-in for a change event handed through the host callbacks.
package event;

public final class ChangeEvent {
}
