/*
 * Runs one of two database jobs on an EventStore, chosen by the operation byte. Operation 0 reads
 * the dropped-event table inside a transaction and returns the PageData built by a MultiCallback
 * from the cursor. Every other value deletes events older than the store's maximum age and returns
 * how many were removed, first recording them as dropped per transport.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class DatabaseTask implements Task {
    public final EventStore store;
    public final byte operation;

    public DatabaseTask(EventStore store, byte type) {
        this.operation = type;
        this.store = store;
    }

    @Override
    public final Object execute() {
        // Only 0 selects the dropped-event read; any other value falls into the cleanup branch.
        switch (this.operation) {
            case 0:
                EventStore st = this.store;
                st.getClass();
                PageData logEvents;
                NotificationBuilderHelper payload = new NotificationBuilderHelper((byte) 4);
                payload.query = null;
                payload.fields = new ArrayList();
                payload.where = null;
                payload.orderBy = "";

                HashMap<String, Integer> function = new HashMap<>();
                SQLiteDatabase database = st.db();
                database.beginTransaction();
                try {
                    String rawQuery = "SELECT log_source, reason, events_dropped_count FROM log_event_dropped";
                    PageData logEvents2 = (PageData) EventStore.tryWithCursor(database.rawQuery(rawQuery, new String[0]), new MultiCallback(st, function, payload, (byte) 12));

                    // Reached only if the query and callback finish without throwing; otherwise
                    // endTransaction rolls the transaction back and the exception propagates.
                    database.setTransactionSuccessful();

                    logEvents = logEvents2;
                } finally {
                    database.endTransaction();
                }

                return logEvents;
            default:
                EventStore eventStore = this.store;
                // Events with timestamp_ms strictly below this cutoff are too old; e.g. time 10000
                // and maxEventAge 3000 give cutoff 7000.
                long cutoff = eventStore.clock.getTime() - eventStore.config.maxEventAge;
                SQLiteDatabase db = eventStore.db();
                db.beginTransaction();

                int deleted;
                try {
                    String[] args = new String[]{String.valueOf(cutoff)};
                    // Counts are taken before the delete and inside the same transaction, so the
                    // dropped-event records match the rows removed.
                    Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);

                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String backend = cursor.getString(1);
                            eventStore.recordDroppedEvent(count, DropReason.MESSAGE_TOO_OLD, backend);
                        }
                    } finally {
                        cursor.close();
                    }

                    // Uses the same argument as the count query, so the same rows go; the returned
                    // row count becomes the result.
                    deleted = db.delete("events", "timestamp_ms < ?", args);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }

                return deleted;
        }
    }
}
