/*
 * Enum of three cache modes, declared in order NONE, LOCAL, SYNCED, so their ordinals are 0 to 2.
 */
package firestore.core;

public enum CacheMode {
	NONE,
	LOCAL,
	SYNCED;
}
