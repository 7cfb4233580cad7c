package com.welredor.android.common.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import unnamed.EventDao

/**
 * Room's generated implementation of the Welredor SDK database (Room 2.7 form; Room.databaseBuilder
 * finds it by name from WelredorStartupHandler's `WelredorDb::class.java`). Its six tables are the
 * ones the first commit's open helper drops (events, aliases, metrics, metric_contexts, tpd_usage,
 * errors), with the columns of the insert adapters' SQL (WelredorInsertAdapter) and the types and
 * nullability their bindings show; version 6 and the identity hashes are the old open helper's
 * (WelredorDbOpenDelegate). The generated CREATE statements are not in the tree: the ones below
 * are written from those columns.
 */
class WelredorDb_Impl : WelredorDb() {

    private val _eventDao: Lazy<EventDao> = lazy { EventDao(this) }

    /** The events DAO (WelredorStartupHandler: `db.A() as EventDaoImpl`). */
    override fun A(): EventDao = _eventDao.value

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), *TABLES.keys.toTypedArray())

    override fun createOpenDelegate(): RoomOpenDelegateMarker = OpenDelegate()

    /** Empties every table (Room's generated clearAllTables). */
    override fun clearAllTables() {
        super.performClear(false, *TABLES.keys.toTypedArray())
    }

    private inner class OpenDelegate : RoomOpenDelegate(6, IDENTITY_HASH, LEGACY_IDENTITY_HASH) {

        override fun createAllTables(connection: SQLiteConnection) {
            for (create in TABLES.values) {
                connection.execSQL(create)
            }
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
        }

        override fun dropAllTables(connection: SQLiteConnection) {
            for (table in TABLES.keys) {
                connection.execSQL("DROP TABLE IF EXISTS `$table`")
            }
        }

        override fun onCreate(connection: SQLiteConnection) {}

        override fun onOpen(connection: SQLiteConnection) {
            // Foreign keys are turned on before the invalidation tracker starts (as the old helper did).
            connection.execSQL("PRAGMA foreign_keys = ON")
            internalInitInvalidationTracker(connection)
        }

        override fun onPreMigrate(connection: SQLiteConnection) {}

        override fun onPostMigrate(connection: SQLiteConnection) {}

        override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
            for ((table, columns) in COLUMNS) {
                val found = TableInfo.read(connection, table)
                val missing = columns.filter { it !in found.columns.keys }
                if (missing.isNotEmpty()) {
                    return ValidationResult(false, "$table(com.welredor.android).\n Missing columns: $missing\n Found:\n$found")
                }
            }
            return ValidationResult(true, null)
        }
    }

    companion object {
        const val IDENTITY_HASH = "b1ea11785451dabe962ab12b955c56c8"
        const val LEGACY_IDENTITY_HASH = "dc423700fd2efedab9fa9aec094f62b2"

        val TABLES: Map<String, String> = linkedMapOf(
            "events" to "CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`userId` TEXT, `name` TEXT, `time` INTEGER, `sessionId` TEXT, `visitId` TEXT, " +
                "`segments` TEXT NOT NULL, `properties` TEXT NOT NULL, `welredorId` TEXT)",
            "aliases" to "CREATE TABLE IF NOT EXISTS `aliases` (`tag` TEXT, `name` TEXT, `priority` INTEGER, " +
                "`expiry` INTEGER, PRIMARY KEY(`tag`))",
            "metrics" to "CREATE TABLE IF NOT EXISTS `metrics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`name` TEXT, `value` REAL NOT NULL, `time` INTEGER, `contextId` INTEGER NOT NULL, " +
                "`dimensions` TEXT NOT NULL)",
            "metric_contexts" to "CREATE TABLE IF NOT EXISTS `metric_contexts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`eventCount` INTEGER NOT NULL, `segmentCount` INTEGER NOT NULL, `referrer` TEXT)",
            "tpd_usage" to "CREATE TABLE IF NOT EXISTS `tpd_usage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`time` INTEGER, `userId` TEXT, `tpdSegments` TEXT NOT NULL)",
            "errors" to "CREATE TABLE IF NOT EXISTS `errors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`platform` TEXT NOT NULL, `sdkVersion` TEXT, `qlRuntimeVersion` TEXT, `welredorJavascriptVersion` TEXT, " +
                "`timeStamp` INTEGER, `userId` TEXT, `errorMessage` TEXT, `stackTrace` TEXT, `additionDetails` TEXT, " +
                "`hostApp` TEXT NOT NULL, `device` TEXT, `isPublished` INTEGER NOT NULL)",
        )

        val COLUMNS: Map<String, List<String>> = mapOf(
            "events" to listOf("id", "userId", "name", "time", "sessionId", "visitId", "segments", "properties", "welredorId"),
            "aliases" to listOf("tag", "name", "priority", "expiry"),
            "metrics" to listOf("id", "name", "value", "time", "contextId", "dimensions"),
            "metric_contexts" to listOf("id", "eventCount", "segmentCount", "referrer"),
            "tpd_usage" to listOf("id", "time", "userId", "tpdSegments"),
            "errors" to listOf(
                "id", "platform", "sdkVersion", "qlRuntimeVersion", "welredorJavascriptVersion", "timeStamp",
                "userId", "errorMessage", "stackTrace", "additionDetails", "hostApp", "device", "isPublished",
            ),
        )
    }
}
