/*
 * Upserts the next allowed request time for one backend into the transport_contexts table, as a
 * store function over an SQLiteDatabase. apply tries an update keyed by backend name and inserts a
 * row only when nothing matched, then returns null.
 */
package app.dispatch;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import transport.context.TransportTarget;
import transport.store.StoreFunction;

// Writes when the target's backend may next be called, updating its row or adding one.
public final class NextCallTimeUpdate implements StoreFunction {
    public final long nextCallTime;
    public final TransportTarget target;

    public NextCallTimeUpdate(long nextCallTime, TransportTarget target) {
        this.nextCallTime = nextCallTime;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        SQLiteDatabase database = (SQLiteDatabase) value;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", nextCallTime);
        String[] args = {target.backendName};
        // update returns the number of rows changed. Zero means this backend has no row yet, so
        // its name is added to the same values and a new row is inserted.
        if (database.update("transport_contexts", values, "backend_name = ?", args) == 0) {
            values.put("backend_name", target.backendName);
            database.insert("transport_contexts", null, values);
        }
        return null;
    }
}
