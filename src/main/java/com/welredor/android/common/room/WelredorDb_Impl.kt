package com.welredor.android.common.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper

import unnamed.EventDao
import unnamed.MultiTypeHolder
import unnamed.WelredorDbOpenDelegate

/**
 * Room's generated implementation of the Welredor SDK database (Room.databaseBuilder finds it by
 * name from WelredorStartupHandler's `WelredorDb::class.java`); it opens through the first commit's
 * open helper, WelredorDbOpenDelegate (version 6, the identity hashes, the six tables it drops).
 * The tables' columns are those of the insert adapters' SQL (WelredorInsertAdapter) with the types
 * and nullability their bindings show. The generated CREATE statements are not in the tree: the
 * ones below are written from those columns.
 */
class WelredorDb_Impl : WelredorDb() {

    private val _eventDao: Lazy<EventDao> = lazy { EventDao(this) }

    /** The events DAO (WelredorStartupHandler: `db.A() as EventDaoImpl`). */
    override fun A(): EventDao = _eventDao.value

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), *TABLES.keys.toTypedArray())

    /** The database's open helper: the first commit's WelredorDbOpenDelegate (create, migrate, identity check). */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory!!.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(WelredorDbOpenDelegate(config, MultiTypeHolder(this))).build(),
        )

    /** Empties every table (Room's generated clearAllTables). */
    override fun clearAllTables() {
        super.performClear(false, *TABLES.keys.toTypedArray())
    }

    companion object {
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
