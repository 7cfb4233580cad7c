package unnamed

import androidx.room.RoomDatabase

/**
 * The Room DAO of the monitoring events database (MonitoringEventDatabase.eventDao()). Its queries
 * (every event by ascending timestamp; the event count) stand in the first commit as generated
 * lambdas outside the cluster, and nothing in the cluster calls one yet, so it declares none.
 */
interface MonitoringEventDao

/** Room's generated implementation of [MonitoringEventDao], bound to its database. */
class MonitoringEventDao_Impl(val database: RoomDatabase) : MonitoringEventDao
