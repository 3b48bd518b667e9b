// Stand-in for the upload database (real SQLite).
package measurement;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

public class MeasurementDatabase extends ComponentBase {
    SQLiteOpenHelper helper;

    public MeasurementDatabase(MeasurementServer server) {
        super(server);
    }

    @Override
    public void onInitialize() {
        helper = new SQLiteOpenHelper(context(), "measurement.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE trigger_uris(trigger_uri TEXT, timestamp_millis INTEGER, source INTEGER)");
                db.execSQL("CREATE TABLE queue(data BLOB, expires_millis INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase writableDatabase() {
        return helper.getWritableDatabase();
    }

    public boolean isTriggerStorageEnabled() {
        return Build.VERSION.SDK_INT >= 30 && runtime.config.isEnabled(null, Flags.triggerUris);
    }

    public void pruneExpired() {
        writableDatabase().delete("queue", "expires_millis < ?", new String[]{String.valueOf(System.currentTimeMillis())});
    }
}
