package uk.co.quarator.monitoring.room

import unnamed.MonitoringEventDao
import androidx.room.RoomDatabase as p1a

/**
 * Concrete subclasses supply the event DAO through eventDao().
 */
public abstract class MonitoringEventDatabase : p1a() {
    public abstract fun eventDao(): MonitoringEventDao
}
