/*
 * Changes the client's snapshots-in-sync listener set only when run, leaving the timing to
 * whatever executes it.
 */
package firestore.core;

import firestoreapi.EventCallback;

// Adds (kind 0) or removes a snapshots-in-sync listener of the client.
public final class ListenerUpdater implements Runnable {
	public final EventCallback listener;
	public final Client owner;
	public final int id;

	/**
	 * Takes a QueuedEventListener but keeps it only as an EventCallback.
	 */
	public ListenerUpdater(Client owner, QueuedEventListener listener, int id) {
		this.id = id;
		this.owner = owner;
		this.listener = listener;
	}

	public final void run() {
		switch (this.id) {
			case 0:
				this.owner.eventManager.snapshotsInSyncListeners.add(this.listener);
				// A newly added listener is called once right away with two nulls.
				this.listener.onEvent(null, null);
				break;
			// Any id other than 0 removes.
			default:
				this.owner.eventManager.snapshotsInSyncListeners.remove(this.listener);
		}

	}
}
