/*
 * Holds one view of a query result in final fields: the current and previous document sets, the
 * change list, the mutated keys and four flags. equals and hashCode cover the same nine fields, so
 * two snapshots are equal only when every field matches. toString prints the mutated-key count
 * instead of the keys.
 */
package firestore.core;

import collection.KeySet;

import java.util.ArrayList;
import java.util.List;

import model.DocumentSet;

public final class ViewSnapshot {
	public final Query query;
	public final DocumentSet documents;
	public final DocumentSet oldDocuments;
	public final List changes;
	public final boolean isFromCache;
	public final KeySet mutatedKeys;
	public final boolean didSyncStateChange;
	public final boolean excludesMetadataChanges;
	public final boolean hasCachedResults;

	/**
	 * Takes the changes as an ArrayList and stores that same reference as a List, without copying
	 * it here.
	 */
	public ViewSnapshot(Query query, DocumentSet documents, DocumentSet oldDocuments, ArrayList changes, boolean isFromCache, KeySet mutatedKeys, boolean didSyncStateChange, boolean excludesMetadataChanges, boolean hasCachedResults) {
		this.query = query;
		this.documents = documents;
		this.oldDocuments = oldDocuments;
		this.changes = changes;
		this.isFromCache = isFromCache;
		this.mutatedKeys = mutatedKeys;
		this.didSyncStateChange = didSyncStateChange;
		this.excludesMetadataChanges = excludesMetadataChanges;
		this.hasCachedResults = hasCachedResults;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ViewSnapshot)) {
			return false;
		} else {
			ViewSnapshot snapshot = (ViewSnapshot)other;
			// Three flags are compared before any object, so a flag mismatch returns false without
			// comparing document sets; hasCachedResults and then the change list come last. A null
			// field throws NullPointerException instead of returning false.
			if (this.isFromCache != snapshot.isFromCache) {
				return false;
			} else if (this.didSyncStateChange != snapshot.didSyncStateChange) {
				return false;
			} else if (this.excludesMetadataChanges != snapshot.excludesMetadataChanges) {
				return false;
			} else if (!this.query.equals(snapshot.query)) {
				return false;
			} else if (!this.mutatedKeys.equals(snapshot.mutatedKeys)) {
				return false;
			} else if (!this.documents.equals(snapshot.documents)) {
				return false;
			} else if (!this.oldDocuments.equals(snapshot.oldDocuments)) {
				return false;
			} else if (this.hasCachedResults != snapshot.hasCachedResults) {
				return false;
			} else {
				return this.changes.equals(snapshot.changes);
			}
		}
	}

	public final int hashCode() {
		// Folds the nine fields with multiplier 31, counting booleans as 1 or 0; flipping only
		// isFromCache changes the hash by 31^3 = 29791, because three more fields are folded after
		// it.
		return (((((((this.query.hashCode() * 31 + this.documents.hashCode()) * 31 + this.oldDocuments.hashCode()) * 31 + this.changes.hashCode()) * 31 + this.mutatedKeys.hashCode()) * 31 + ((this.isFromCache) ? 1 : 0)) * 31 + ((this.didSyncStateChange) ? 1 : 0)) * 31 + ((this.excludesMetadataChanges) ? 1 : 0)) * 31 + (this.hasCachedResults ? 1 : 0);
	}

	public final String toString() {
		StringBuilder builder = new StringBuilder("ViewSnapshot(");
		builder.append(this.query);
		builder.append(", ");
		builder.append(this.documents);
		builder.append(", ");
		builder.append(this.oldDocuments);
		builder.append(", ");
		builder.append(this.changes);
		builder.append(", isFromCache=");
		builder.append(this.isFromCache);
		builder.append(", mutatedKeys=");
		// Only the size is printed, for example mutatedKeys=2, not the keys themselves.
		builder.append(this.mutatedKeys.size());
		builder.append(", didSyncStateChange=");
		builder.append(this.didSyncStateChange);
		builder.append(", excludesMetadataChanges=");
		builder.append(this.excludesMetadataChanges);
		builder.append(", hasCachedResults=");
		builder.append(this.hasCachedResults);
		builder.append(")");
		return builder.toString();
	}
}
