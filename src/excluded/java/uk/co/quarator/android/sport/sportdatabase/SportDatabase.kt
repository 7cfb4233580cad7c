/*
 * Declares a Room database whose single accessor returns a UastDao.
 */
package uk.co.quarator.android.sport.sportdatabase

import androidx.room.RoomDatabase
import uk.co.quarator.android.sport.sportdatabase.dao.UastDao

abstract class SportDatabase : RoomDatabase() {
    abstract fun sportDao(): UastDao
}
