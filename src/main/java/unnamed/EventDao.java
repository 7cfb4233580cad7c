/*
 * Stores events in a Room database table and caps how many rows it holds. insertEvents opens an
 * outer transaction and calls trimAndInsert. trimAndInsert counts the rows, deletes the overflow
 * through deleteOldest, and inserts the batch, each step in its own nested transaction.
 * updateEvent binds a category, an upload time in epoch millis and an interval into a cached
 * update statement. Each prepared statement is acquired from its SharedStatement cache for one
 * call and released in a finally block.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welredor.android.common.room.WelredorDb_Impl;

import java.util.Arrays;
import java.util.Date;

public final class EventDao extends AbstractEventDao {
  public final WelredorDb_Impl database;

  public final WelredorInsertAdapter insertAdapter;

  public final SharedStatement insertStatements;

  public final SharedStatement deleteOldestStatements;

  public final SharedStatement countStatements;

  /** Deletes one user's events (DispatchFunction kind 17: the user's events are cleared by user id). */
  public final SharedStatement userIdStatement;

  public final EntityAdapter eventAdapter;

  public EventDao(WelredorDb_Impl database) {
    this.database = database;
    int i = 2;
    this.insertAdapter = new WelredorInsertAdapter(database, false, (byte) i);
    int i2 = 0;
    this.eventAdapter = new EntityAdapter(database, (byte) i2);
    this.countStatements = new SharedStatement(database, (byte) 3);
    this.insertStatements = new SharedStatement(database, (byte) 4);
    this.deleteOldestStatements = new SharedStatement(database, (byte) 5);
    this.userIdStatement = new SharedStatement(database, (byte) 6);
  }

  @java.lang.Override
  public final InsertedIds insertEvents(int maxDbEventCount, SegmentEvent... events) {
    // The outer transaction makes the count, the trim and the insert one unit. If the insert
    // throws, setTransactionSuccessful is skipped, and endTransaction rolls back the deletion as
    // well.
    final WelredorDb_Impl __db = this.database;
    __db.beginTransaction();
    try {
      InsertedIds result = trimAndInsert(this, maxDbEventCount, events);
      __db.setTransactionSuccessful();
      return result;
    } finally {
      __db.endTransaction();
    }
  }

  @java.lang.Override
  public final void updateEvent(long interval, Date uploadedAt, java.lang.String category) {
    final WelredorDb_Impl __db = this.database;
    __db.assertNotSuspendingTransaction();
    final SharedStatement _stmtCache = this.insertStatements;
    final SupportSQLiteStatement _stmt = _stmtCache.acquire();
    // The bind order matters because it fills the statement's placeholders: category is 1, upload
    // time is 2, interval is 3.
    int _argIndex = 1;
    if (category == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, category);
    }
    _argIndex = 2;
    final java.lang.Long _tmp = ComposeNotificationUtils.toEpochMillis(uploadedAt);
    // When toEpochMillis returns null, SQL NULL is bound in place of a time.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, interval);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing inside finally returns the statement to its cache even when the update throws.
      _stmtCache.release(_stmt);
    }
  }

  public final int countEvents() {
    final java.lang.String _sql = "\n        SELECT count(*) from events\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final WelredorDb_Impl __db = this.database;
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int result;
      // An empty cursor yields 0 instead of an error.
      if (cursor.moveToFirst()) {
        result = cursor.getInt(0);
      } else {
        result = 0;
      }
      return result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the number of rows that executeUpdateDelete reports as affected. The count is bound as
   * parameter 1.
   */
  public final int deleteOldest(int count) {
    final WelredorDb_Impl __db = this.database;
    __db.assertNotSuspendingTransaction();
    final SharedStatement _stmtCache = this.deleteOldestStatements;
    final SupportSQLiteStatement _stmt = _stmtCache.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      _stmtCache.release(_stmt);
    }
  }

  /**
   * Removes the oldest rows so that the table holds at most {@code maxDbEventCount} rows after
   * the new events are inserted, then inserts them.
   */
  public static InsertedIds trimAndInsert(EventDao dao, int maxDbEventCount,
      SegmentEvent[] events) {
    final int eventCount = events.length;
    final int countEvents = dao.countEvents();
    // Example: 95 rows, a batch of 10 and a cap of 100 give an overflow of 5, so 5 rows go and the
    // table ends at 100. An overflow of zero or less deletes nothing. A batch larger than the cap
    // still inserts every event, because deleteOldest can remove only existing rows.
    final int overflow = countEvents + eventCount - maxDbEventCount;
    if (overflow > 0) {
      dao.deleteOldest(overflow);
    }
    SegmentEvent[] eventsCopy = Arrays.copyOf(events, events.length);
    final WelredorDb_Impl __db = dao.database;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    InsertedIds result;
    try {
      // The result wraps the list of ids that the insert adapter returns for the copied batch.
      result = new InsertedIds(dao.insertAdapter.insertAndReturnIdsList(eventsCopy));
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return result;
  }
}
