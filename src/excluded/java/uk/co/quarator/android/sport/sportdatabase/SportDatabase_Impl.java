package uk.co.quarator.android.sport.sportdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.UastDao;
import dao.UastDaoImpl;

import v3.g_2;

import x3.j_2;
import x3.k_2;

@SuppressWarnings("unchecked")
public final class SportDatabase_Impl extends SportDatabase {
  private volatile UastDao _uastDao;

  @Override
  protected k_2 h(final DatabaseConfiguration configuration) {
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(final j_2 db) {
        // This DDL must match the column map checked at 80-87 (names, types, NOT NULL, primary
        // key); changing one side alone makes the check at 92 fail.
        db.x("CREATE TABLE IF NOT EXISTS `uastopics` (`resourceId` TEXT NOT NULL, `resourceType` TEXT NOT NULL, `action` TEXT NOT NULL, `actionContext` TEXT, `synced` INTEGER NOT NULL, `remove` INTEGER NOT NULL, `metaData` TEXT NOT NULL, PRIMARY KEY(`resourceId`))");
        db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash passed at 99, or Room treats the stored
        // schema as different.
        db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad3bfb8102bab10a1bbcb99090342290')");
      }

      @Override
      public void b(final j_2 db) {
        db.x("DROP TABLE IF EXISTS `uastopics`");
        if (SportDatabase_Impl.this.h != null) {
          // The callback list may be null; when present, every registered callback is notified
          // after the table is dropped.
          for (int _i = 0, _size = SportDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) SportDatabase_Impl.this.h.get(_i)).b(db);
          }
        }
      }

      @Override
      protected void c(final j_2 db) {
        if (SportDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = SportDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) SportDatabase_Impl.this.h.get(_i)).a(db);
          }
        }
      }

      @Override
      public void d(final j_2 db) {
        SportDatabase_Impl.this.a = db;
        SportDatabase_Impl.this.v(db);
        if (SportDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = SportDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) SportDatabase_Impl.this.h.get(_i)).c(db);
          }
        }
      }

      @Override
      public void f(final j_2 db) {
        v3.c_2.a(db);
      }

      @Override
      public void e(final j_2 db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult g(
          final j_2 db) {
        final HashMap<String, g_2.a_2> _columnsUastopics = new HashMap<String, g_2.a_2>(7);
        // Only resourceId carries 1 in the fourth argument, mirroring PRIMARY KEY(`resourceId`);
        // the booleans follow the NOT NULL markers, so only actionContext is false.
        _columnsUastopics.put("resourceId", new g_2.a_2("resourceId", "TEXT", true, 1, null, 1));
        _columnsUastopics.put("resourceType", new g_2.a_2("resourceType", "TEXT", true, 0, null, 1));
        _columnsUastopics.put("action", new g_2.a_2("action", "TEXT", true, 0, null, 1));
        _columnsUastopics.put("actionContext", new g_2.a_2("actionContext", "TEXT", false, 0, null, 1));
        _columnsUastopics.put("synced", new g_2.a_2("synced", "INTEGER", true, 0, null, 1));
        _columnsUastopics.put("remove", new g_2.a_2("remove", "INTEGER", true, 0, null, 1));
        _columnsUastopics.put("metaData", new g_2.a_2("metaData", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysUastopics = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesUastopics = new HashSet<g_2.d_2>(0);
        final g_2 _infoUastopics = new g_2("uastopics", _columnsUastopics, _foreignKeysUastopics, _indicesUastopics);
        final g_2 _existingUastopics = g_2.a(db, "uastopics");
        // On mismatch, the expected and found table descriptions go into the failure message.
        if (!_infoUastopics.equals(_existingUastopics)) {
          return new RoomOpenHelper.ValidationResult(false, "uastopics(uk.co.quarator.android.sport.sportdatabase.dao.models.UASTopic).\n"
                  + " Expected:\n" + _infoUastopics + "\n"
                  + " Found:\n" + _existingUastopics);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ad3bfb8102bab10a1bbcb99090342290", "9c8881ef1c981aeb157e0e6ca09e829e");
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(configuration.b)
        .c(configuration.c)
        .b(_openHelper)
        .a();
    final k_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only "uastopics" is tracked; a new table must be listed here too. Both maps are empty
    // because the schema declares no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "uastopics");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UastDao.class, UastDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends u3.a_2>> o() {
    final HashSet<Class<? extends u3.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends u3.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<u3.b_2> j(
      final Map<Class<? extends u3.a_2>, u3.a_2> autoMigrationSpecs) {
    // No automatic migrations; this matches the empty spec set at 124.
    return Arrays.asList(new u3.b_2[0]);
  }

  @Override
  public UastDao uastDao() {
    // The volatile field lets this unlocked read see a fully built instance; the second check
    // under the lock keeps it to one UastDaoImpl per database.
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
