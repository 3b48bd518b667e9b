package app.plugins.helpers;

// An image reader listener that counts the images it is told of (c, under a) and passes each
// notification on to its listener.
public final class i1_2 {
    public final Object a = new Object();
    public int c;
    public final c0.a1_2 listener;

    public i1_2(c0.a1_2 listener) {
        this.listener = listener;
    }

    public void d(c0.b1_2 reader) {
        listener.d(reader);
    }
}
