package com.welredor.android.common.room

import androidx.room.RoomDatabase
import unnamed.EventDao

/**
 * The Welredor SDK's Room database (one file per workspace, "<workspace>.db"; schema version 6 in
 * WelredorDbOpenDelegate). Room's generated WelredorDb_Impl extends it and supplies the events DAO.
 *
 * Not shown: the four migrations WelredorStartupHandler adds (WelredorDb.l, m, n, o); their SQL
 * appears nowhere in the tree, so they are left unwritten (libmap.tsv).
 */
abstract class WelredorDb : RoomDatabase() {
    /** The events DAO (WelredorStartupHandler: `db.A() as EventDaoImpl`). */
    abstract fun A(): EventDao
}
