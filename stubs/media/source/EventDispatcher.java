// Stand-in for the media library's source event dispatcher: the window its events are for.
package media.source;

public final class EventDispatcher {
    public int windowIndex;

    public EventDispatcher(int windowIndex) {
        this.windowIndex = windowIndex;
    }
}
