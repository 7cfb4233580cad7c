/*
 * Implements SportDatabase on Room for a single table, uastopics, at schema version 1.
 * createOpenHelper builds a RoomOpenHelper delegate that creates, drops, validates and opens that
 * schema, then hands it to the SQLite helper factory from the configuration. When the database
 * opens, the delegate stores the live handle and starts invalidation tracking; the tracker from
 * createInvalidationTracker watches uastopics. clearAllTables empties the table off the main
 * thread, and sportDao lazily builds one shared UastDaoImpl bound to this database.
 */
package uk.co.quarator.android.sport.sportdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import uk.co.quarator.android.sport.sportdatabase.dao.UastDao;
import uk.co.quarator.android.sport.sportdatabase.dao.UastDaoImpl;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings("unchecked")
public final class SportDatabase_Impl extends SportDatabase {
  /**
   * Volatile, so the unlocked first check in sportDao sees an instance that another thread has
   * fully published.
   */
  private volatile UastDao _uastDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The first trailing string passed after the delegate matches the identity hash that
    // createAllTables writes into room_master_table.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // resourceId is the primary key, so each resource holds at most one row; actionContext is
        // the only nullable column, and synced and remove are stored as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `uastopics` (`resourceId` TEXT NOT NULL, `resourceType` TEXT NOT NULL, `action` TEXT NOT NULL, `actionContext` TEXT, `synced` INTEGER NOT NULL, `remove` INTEGER NOT NULL, `metaData` TEXT NOT NULL, PRIMARY KEY(`resourceId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at that id, so running this again overwrites the
        // hash instead of adding a duplicate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad3bfb8102bab10a1bbcb99090342290')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `uastopics`");
        // mCallbacks is null when no callbacks were registered; otherwise each one is told of the
        // destructive migration after the table is dropped.
        if (SportDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SportDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) SportDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (SportDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SportDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) SportDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The handle is stored and invalidation tracking is initialised before the registered
        // callbacks run, so they see an already prepared database.
        SportDatabase_Impl.this.mDatabase = db;
        SportDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (SportDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SportDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) SportDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before any migration; this schema declares no FTS tables,
        // since the shadow-table map is empty.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Column arguments are name, type, not-null flag and primary-key position: 1 for
        // resourceId and 0 for every other column, with no default value.
        final HashMap<String, TableInfo.Column> _columnsUastopics = new HashMap<String, TableInfo.Column>(7);
        _columnsUastopics.put("resourceId", new TableInfo.Column("resourceId", "TEXT", true, 1, null, 1));
        _columnsUastopics.put("resourceType", new TableInfo.Column("resourceType", "TEXT", true, 0, null, 1));
        _columnsUastopics.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, 1));
        _columnsUastopics.put("actionContext", new TableInfo.Column("actionContext", "TEXT", false, 0, null, 1));
        _columnsUastopics.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
        _columnsUastopics.put("remove", new TableInfo.Column("remove", "INTEGER", true, 0, null, 1));
        _columnsUastopics.put("metaData", new TableInfo.Column("metaData", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUastopics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUastopics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUastopics = new TableInfo("uastopics", _columnsUastopics, _foreignKeysUastopics, _indicesUastopics);
        final TableInfo _existingUastopics = TableInfo.read(db, "uastopics");
        // Any difference fails validation, for example actionContext found as NOT NULL or an extra
        // index on disk, and the message lists both the expected and the found table.
        if (!_infoUastopics.equals(_existingUastopics)) {
          return new RoomOpenHelper.ValidationResult(false, "uastopics(uk.co.quarator.android.sport.sportdatabase.dao.models.UASTopic).\n"
                  + " Expected:\n" + _infoUastopics + "\n"
                  + " Found:\n" + _existingUastopics);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ad3bfb8102bab10a1bbcb99090342290", "9c8881ef1c981aeb157e0e6ca09e829e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The factory from the configuration builds the real SQLite helper, and _openHelper receives
    // its lifecycle callbacks.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread, because the delete and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs in a transaction, so the table is emptied atomically or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `uastopics`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally after the transaction ends, flushing the write-ahead log into the main
      // file; VACUUM runs only when no outer transaction is still open, since SQLite refuses
      // VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty because there are no shadow tables or views, so uastopics is the only
    // observed table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "uastopics");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps UastDao to the type converters it declares, so Room can check them against the ones
    // supplied.
    _typeConvertersMap.put(UastDao.class, UastDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, matching the empty spec set above.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public UastDao sportDao() {
    // Double-checked locking: the fast path skips the lock, and the recheck inside it stops two
    // threads from building two DAOs.
    if (_uastDao != null) {
      return _uastDao;
    } else {
      synchronized(this) {
        if(_uastDao == null) {
          _uastDao = new UastDaoImpl(this);
        }
        return _uastDao;
      }
    }
  }
}
