// Stand-in for the transport library's store callbacks, by kind: 19 answers whether a cursor has a row.
package callbacks;

import android.database.Cursor;

import transport.store.StoreFunction;

public final class SwitchCallback implements StoreFunction {
    public final int kind;

    public SwitchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return ((Cursor) value).moveToNext();
    }
}
