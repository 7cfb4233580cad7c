/*
 * Room open-helper callback for schema version 6 that creates, migrates, validates and opens the
 * database. onCreate and onOpen check the schema through MultiTypeHolder and stamp
 * room_master_table with the identity hash. onUpgrade and onDowngrade run a migration path from
 * the configuration, or fall back to dropping and recreating tables. onOpen then turns on foreign
 * keys, notifies the generated database and the callbacks, and releases the configuration.
 */
package unnamed

import androidx.room.DatabaseConfiguration as DatabaseConfig
import androidx.room.driver.SupportSQLiteConnection as SupportDbWrapper
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase as SupportDb
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.welredor.android.common.room.WelredorDb as AppDatabase
import com.welredor.android.common.room.WelredorDb_Impl
import java.io.IOException

/**
 * The version 6 passed to the base callback is what the SQLite open helper compares with the
 * stored version to choose onCreate, onUpgrade or onDowngrade.
 */
class WelredorDbOpenDelegate(
    configuration: DatabaseConfig,
    val dbHolder: MultiTypeHolder,
) : SupportSQLiteOpenHelper.Callback(6) {
    val callbacks = configuration.callbacks
    /**
     * Set to null at the end of onOpen; any later onUpgrade then finds neither a migration path
     * nor a fallback and reaches Failures.illegalState.
     */
    var config: DatabaseConfig? = configuration

    fun onPreMigrate(db: SupportDb) {}

    @Throws(IOException::class)
    override fun onCreate(db: SupportDb) {
        // isEmpty is true only when the count row exists and is 0; a database that already holds
        // tables gives false and is validated after createTables runs.
        val isEmpty = db.query(
            SimpleSQLiteQuery("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'"),
        ).use {
            it.moveToFirst() && it.getInt(0) == 0
        }
        MultiTypeHolder.createTables(db)
        if (!isEmpty) {
            val r = MultiTypeHolder.validate(db)
            if (!r.isValid) {
                MultiFunction2.throwIllegalState(
                    r.expectedFoundMsg,
                    "Pre-packaged database has an invalid schema: ",
                )
                return
            }
        }

        val sqlite = db
        sqlite.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 carries the identity hash that onOpen later reads and compares.
        sqlite.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1ea11785451dabe962ab12b955c56c8')")
        // Entries are only checked for null here.
        callbacks?.forEach {
            it!!
        }
    }

    @Throws(IOException::class)
    override fun onDowngrade(
        db: SupportDb,
        oldVersion: Int,
        newVersion: Int,
    ) {
        // Downgrades reuse the upgrade logic, so a drop from 6 to 5 needs a migration path or a
        // permitted fallback, just as an upgrade does.
        onUpgrade(db, oldVersion, newVersion)
    }

    @Throws(IOException::class)
    override fun onUpgrade(
        db: SupportDb,
        oldVersion: Int,
        newVersion: Int,
    ) {
        val sqlite = db
        val currentConfig = config
        if (currentConfig != null) {
            val migrations = currentConfig.migrationContainer.findMigrationPath(oldVersion, newVersion)
            if (migrations != null) {
                // FTS sync triggers are dropped before any migration runs, and each migration then
                // receives its own connection wrapper around the same database.
                dropFtsSyncTriggers(SupportDbWrapper(db))

                for (migration in migrations) {
                    migration.migrate(SupportDbWrapper(db))
                }

                // The schema is validated once, after every migration in the path has run; only a
                // valid result rewrites the identity hash.
                val r3 = MultiTypeHolder.validate(db)
                if (r3.isValid) {
                    sqlite.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    sqlite.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1ea11785451dabe962ab12b955c56c8')")
                    return
                } else {
                    MultiFunction2.throwIllegalState(r3.expectedFoundMsg, "Migration didn't properly handle: ")
                    return
                }
            }
        }

        val fallbackConfig = config
        // Destructive recreation is allowed only when the configuration says this version step
        // does not require a migration.
        if (fallbackConfig != null && !fallbackConfig.isMigrationRequired(oldVersion, newVersion)) {
            // With the all-tables flag, every table and view except sqlite_ internals and
            // android_metadata is dropped; otherwise only the six listed tables are dropped.
            if (fallbackConfig.allowDestructiveMigrationForAllTables) {
                val stmt = SimpleSQLiteQuery(
                    "SELECT name, type FROM sqlite_master WHERE type = 'table' OR type = 'view'",
                    null,
                )
                val tables = db.query(stmt).use { c ->
                    val list = mutableListOf<Pair<String, Boolean>>()

                    while (c.moveToNext()) {
                        val string: String = c.getString(0)
                        if (!string.startsWith("sqlite_") && string != "android_metadata") {
                            val isView = c.getString(1) == "view"
                            list.add(Pair(string, isView))
                        }
                    }
                    list
                }

                for ((name, isView) in tables) {
                    if (isView) {
                        sqlite.execSQL("DROP VIEW IF EXISTS $name")
                    } else {
                        sqlite.execSQL("DROP TABLE IF EXISTS $name")
                    }
                }
            } else {
                sqlite.execSQL("DROP TABLE IF EXISTS `events`")
                sqlite.execSQL("DROP TABLE IF EXISTS `aliases`")
                sqlite.execSQL("DROP TABLE IF EXISTS `metrics`")
                sqlite.execSQL("DROP TABLE IF EXISTS `metric_contexts`")
                sqlite.execSQL("DROP TABLE IF EXISTS `tpd_usage`")
                sqlite.execSQL("DROP TABLE IF EXISTS `errors`")
            }

            // Entries are only checked for null here.
            callbacks?.forEach { it!! }
            // Tables are recreated through createTables only after every drop has run.
            MultiTypeHolder.createTables(db)
            return
        }
        // Reached when config is null, or when no migration path was found and the configuration
        // requires a migration for this step.
        Failures.illegalState(
            StringHelpers.buildFiveParts(
                oldVersion,
                newVersion,
                "A migration from ",
                " to ",
                " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.",
            ),
        )
    }

    @Throws(IOException::class)
    override fun onOpen(db: SupportDb) {
        val sqlite = db
        val hasMasterTable = db.query(
            SimpleSQLiteQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'"),
        ).use { c ->
            if (c.moveToFirst() && c.getInt(0) != 0) true else false
        }
        if (hasMasterTable) {
            val identityHash = db.query(
                SimpleSQLiteQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1"),
            ).use { c ->
                if (c.moveToFirst()) c.getString(0) else null
            }

            // The stored hash must equal one of two accepted values; a missing row yields null and
            // also fails this check.
            if ("b1ea11785451dabe962ab12b955c56c8" != identityHash && "dc423700fd2efedab9fa9aec094f62b2" != identityHash) {
                Failures.illegalState(
                    StringHelpers.concat(
                        "Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. You can simply fix this by increasing the version number. Expected identity hash: b1ea11785451dabe962ab12b955c56c8, found: ",
                        identityHash,
                    ),
                )
                return
            }
        } else {
            // Without a master table, the schema is validated first and the identity hash is
            // written only when validation passes.
            val r = MultiTypeHolder.validate(db)
            if (!r.isValid) {
                MultiFunction2.throwIllegalState(
                    r.expectedFoundMsg,
                    "Pre-packaged database has an invalid schema: ",
                )
                return
            }
            sqlite.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            sqlite.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1ea11785451dabe962ab12b955c56c8')")
        }

        // dbHolder.value must be a WelredorDb_Impl, otherwise this cast throws ClassCastException.
        val e: AppDatabase = dbHolder.value as WelredorDb_Impl

        // Foreign keys are enabled before the generated database and the callbacks learn that it
        // is open.
        sqlite.execSQL("PRAGMA foreign_keys = ON")
        e.onDatabaseOpened(SupportDbWrapper(db))
        callbacks?.forEach { it.onOpen(db) }
        // callbacks stays usable after this, because it holds its own reference taken at
        // construction.
        config = null
    }
}
