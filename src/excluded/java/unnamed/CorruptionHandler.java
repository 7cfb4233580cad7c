/*
 * Handles SQLite corruption reports by logging an error and deleting the database files. The
 * reported database is wrapped through the adapter's cache, and that wrapper supplies both the
 * logged text and the underlying database used from then on. If that database is already closed,
 * only its main path is deleted. Otherwise the attached-database list is read and the wrapper
 * closed, and a finally block deletes each listed file, or falls back to the main path when no
 * list was obtained.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final OpenHelperCallback callback;
    public final DelegatingAdapter adapter;

    public CorruptionHandler(OpenHelperCallback callback, DelegatingAdapter adapter) {
        this.callback = callback;
        this.adapter = adapter;
    }

    public final void onCorruption(SQLiteDatabase sQLiteDatabase) {
        int i = DatabaseOpenHelper.SHARED_VALUE;
        sQLiteDatabase.getClass();
        WrappedDatabase wrappedDb = ColorUtils2.getDatabaseCache(this.adapter, sQLiteDatabase);
        this.callback.getClass();
        StringBuilder sb = new StringBuilder("Corruption reported by sqlite on database: ");
        sb.append(wrappedDb);
        sb.append(".path");
        Log.e("SupportSQLite", sb.toString());
        SQLiteDatabase sQLiteDatabase2 = wrappedDb.database;
        if (!sQLiteDatabase2.isOpen()) {
            String path = sQLiteDatabase2.getPath();
            if (path != null) {
                OpenHelperCallback.deleteDatabaseFile(path);
                return;
            }
            return;
        }
        // Stays null when getAttachedDbs throws, which sends the finally block to the main-path
        // fallback.
        List<Pair<String, String>> list = null;
        try {
            try {
                list = sQLiteDatabase2.getAttachedDbs();
            } catch (SQLiteException unused) {
            }
            try {
                // A RuntimeException from close is rethrown, but only after the finally block
                // below has deleted the files.
                wrappedDb.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception unused2) {
                // an IOException from close() is ignored
            }
        } finally {
            if (list != null) {
                for (Pair<String, String> pair : list) {
                    // The second element of each pair is the file path handed to
                    // deleteDatabaseFile.
                    Object obj = pair.second;
                    obj.getClass();
                    OpenHelperCallback.deleteDatabaseFile((String) obj);
                }
            } else {
                String path2 = sQLiteDatabase2.getPath();
                if (path2 != null) {
                    OpenHelperCallback.deleteDatabaseFile(path2);
                }
            }
        }
    }
}
