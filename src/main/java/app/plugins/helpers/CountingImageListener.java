package app.plugins.helpers;

// An image reader listener that counts the images it is told of (under its lock) and passes each
// notification on to its listener.
public final class CountingImageListener {
    public final Object lock = new Object();
    public int imageCount;
    public final c0.a1_2 listener;

    public CountingImageListener(c0.a1_2 listener) {
        this.listener = listener;
    }

    public void onImageAvailable(c0.b1_2 reader) {
        listener.d(reader);
    }
}
