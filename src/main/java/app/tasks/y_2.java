package app.tasks;

import java.util.concurrent.Callable;

// Fetches a value from its source.
public final class y_2 {
    public final Callable source;

    public y_2(Callable source) {
        this.source = source;
    }
}
