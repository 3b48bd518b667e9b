package app.plugins.helpers;

// An image reader listener that counts the images it is told of (c, under a) and passes each
// notification on to its listener.
public final class CountingImageListener {
    public final Object a = new Object();
    public int c;
    public final c0.a1_2 listener;

    public CountingImageListener(c0.a1_2 listener) {
        this.listener = listener;
    }

    public void d(c0.b1_2 reader) {
        listener.d(reader);
    }
}
