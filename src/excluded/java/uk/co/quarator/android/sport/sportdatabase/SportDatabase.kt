package uk.co.quarator.android.sport.sportdatabase

import androidx.room.RoomDatabase
import sportdao.UastDao

/**
 * Room generates the implementation; the DAO is reached only through sportDao().
 */
abstract class SportDatabase : RoomDatabase() {
    abstract fun sportDao(): UastDao
}
