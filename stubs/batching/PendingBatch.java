// Stand-in for a batch flushed to its sink.
package batching;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class PendingBatch {
    public final List items = new ArrayList();
    final Consumer<List> sink;

    public PendingBatch(Consumer<List> sink) {
        this.sink = sink;
    }

    public void flush() {
        sink.accept(new ArrayList(items));
        items.clear();
    }
}
