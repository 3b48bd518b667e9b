/*
 * Serves as one callback object for four unrelated jobs, with the meaning of its three stored
 * values set by whichever interface method is called. As a completer resolver it treats them as a
 * focus-metering controller, a metering action and a timeout, and queues a FocusMeteringTask on
 * the controller's executor. As a store function it treats them as a log source, a drop reason and
 * a count, and adds that count to the matching row of log_event_dropped, inserting the row if
 * absent. As a guarded section it treats them as an uploader, a transport target and a delay, and
 * stores a next call time inside a store transaction.
 */
package app.dispatch;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.plugins.helpers.MeteringAction;
import callbacks.ListenerTarget;
import callbacks.SwitchCallback;
import futures.CompleterResolver;
import futures.FutureCompleter;
import listeners.ListenerEvent;
import transport.context.TransportTarget;
import transport.metrics.DropReason;
import transport.store.SqlEventStore;
import transport.store.StoreFunction;
import transport.sync.GuardedSection;
import transport.upload.Uploader;

/**
 * Shared callback whose {@code target}, {@code extra} and {@code count} are read differently by each interface method.
 */
public final class DroppedEventTask implements CompleterResolver, ListenerEvent, GuardedSection, StoreFunction {
   public final Object target;

   public final Object extra;

   public final long count;

   public DroppedEventTask(
      final Object target,
      final long count,
      final Object extra
   ) {
      this.target = target;
      this.extra = extra;
      this.count = count;
   }

   @Override
   public final Object attachCompleter(FutureCompleter completer) {
      FocusMeteringController controller = (FocusMeteringController) this.target;
      MeteringAction action = (MeteringAction) this.extra;
      long timeout = this.count;
      FocusMeteringTask task = new FocusMeteringTask(controller, completer, action, timeout, 0);
      controller.executor.execute(task);
      // The completer is handed to the queued task, so the outcome reaches the caller only through
      // it; this return value is a fixed string.
      return "startFocusAndMetering";
   }

   @Override
   public final Object apply(final Object value) {
      String[] selectionArgs = new String[2];
      String logSource = (String) this.target;
      selectionArgs[0] = logSource;
      DropReason reason = (DropReason) this.extra;
      SQLiteDatabase database = (SQLiteDatabase) value;
      selectionArgs[1] = Integer.toString(reason.number);
      // Probes for an existing row keyed by the pair (log_source, reason); the cursor result is
      // read as a Boolean that chooses between insert and update below.
      boolean exists = (Boolean) SqlEventStore.tryWithCursor(
         database.rawQuery(
            "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
            selectionArgs
         ),
         new SwitchCallback(19)
      );

      long droppedCount = this.count;
      int reasonNumber = reason.number;
      // A first drop for a pair inserts the count as is. A later drop adds to it: a stored 5 plus
      // a count of 3 leaves 8.
      if (!exists) {
         ContentValues values = new ContentValues();
         values.put("log_source", logSource);
         values.put("reason", Integer.valueOf(reasonNumber));
         values.put("events_dropped_count", Long.valueOf(droppedCount));
         database.insert("log_event_dropped", null, values);
         return null;
      } else {
         StringBuilder sql = new StringBuilder();
         sql.append(
            "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + "
         );
         // The count goes into the SQL text as a long literal, while log source and reason stay
         // bound parameters.
         sql.append(droppedCount);
         sql.append(" WHERE log_source = ? AND reason = ?");
         String[] updateArgs = new String[2];
         updateArgs[0] = logSource;
         updateArgs[1] = Integer.toString(reasonNumber);
         database.execSQL(sql.toString(), updateArgs);
         return null;
      }
   }

   @Override
   public final Object scheduleDroppedEvent() {
      Uploader uploader = (Uploader) this.target;
      TransportTarget transportTarget = (TransportTarget) this.extra;
      // The delay is added to the uploader clock's current time: a time of 1000 and a count of 500
      // give a next call time of 1500.
      long nextCallTime = uploader.clock.getTime() + this.count;
      SqlEventStore store = uploader.eventStore;
      store.inTransaction(new NextCallTimeUpdate(nextCallTime, transportTarget));
      return null;
   }

   @Override
   public final void invoke(final Object listener) {
      ((ListenerTarget) listener).getClass();
   }
}
