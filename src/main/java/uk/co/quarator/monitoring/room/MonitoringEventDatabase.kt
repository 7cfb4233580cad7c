/*
 * Declares the Room database whose single accessor returns the monitoring event DAO.
 */
package uk.co.quarator.monitoring.room

import unnamed.MonitoringEventDao
import androidx.room.RoomDatabase

public abstract class MonitoringEventDatabase : RoomDatabase() {
    public abstract fun eventDao(): MonitoringEventDao
}
