package firestore.core;

import java.util.concurrent.Executor;

import firestoreapi.EventCallback;

// Passes each event on to the wrapped listener through the executor.
public final class QueuedEventListener implements EventCallback {
    public final Executor executor;
    public final EventCallback listener;

    public QueuedEventListener(Executor executor, EventCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onEvent(Object value, Exception error) {
        executor.execute(() -> listener.onEvent(value, error));
    }
}
