package com.welredor.android.common.room

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL
import unnamed.EventDao

/**
 * The Welredor SDK's Room database (one file per workspace, "<workspace>.db"; schema version 6 in
 * WelredorDbOpenDelegate). Room's generated WelredorDb_Impl extends it and supplies the events DAO.
 */
abstract class WelredorDb : RoomDatabase() {
    /** The events DAO (WelredorStartupHandler: `db.A() as EventDaoImpl`). */
    abstract fun A(): EventDao

    /** Starts the invalidation tracker on the opened database (WelredorDbOpenDelegate.onOpen). */
    fun onDatabaseOpened(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    companion object {
        /*
         * The four migrations WelredorStartupHandler adds to the builder. Version 1 falls back to
         * destructive migration there and the schema is version 6 (WelredorDbOpenDelegate), so they
         * are the steps 2->3, 3->4, 4->5 and 5->6. Their original SQL is not shown anywhere in the
         * tree: each step drops the SDK's six tables and creates them again with the open
         * delegate's own CREATE statements (WelredorDb_Impl.TABLES), so stored events, aliases,
         * metrics and errors are not carried over an upgrade.
         */
        @JvmField val l: Migration = RecreateTables(2, 3)
        @JvmField val m: Migration = RecreateTables(3, 4)
        @JvmField val n: Migration = RecreateTables(4, 5)
        @JvmField val o: Migration = RecreateTables(5, 6)
    }

    /** One migration step that drops and recreates the open delegate's tables. */
    private class RecreateTables(from: Int, to: Int) : Migration(from, to) {

        override fun migrate(db: SupportSQLiteDatabase) {
            for ((table, create) in WelredorDb_Impl.TABLES) {
                db.execSQL("DROP TABLE IF EXISTS `$table`")
                db.execSQL(create)
            }
        }

        override fun migrate(connection: SQLiteConnection) {
            for ((table, create) in WelredorDb_Impl.TABLES) {
                connection.execSQL("DROP TABLE IF EXISTS `$table`")
                connection.execSQL(create)
            }
        }
    }
}
