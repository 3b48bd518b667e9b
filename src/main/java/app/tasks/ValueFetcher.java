package app.tasks;

import java.util.concurrent.Callable;

// Fetches a value from its source.
public final class ValueFetcher {
    public final Callable source;

    public ValueFetcher(Callable source) {
        this.source = source;
    }
}
