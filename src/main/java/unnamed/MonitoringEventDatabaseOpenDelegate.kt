package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** The Room 2.7 open delegate (InvalidationTracker is `pk5`, this type `i78` in the first commit). */
typealias pk5 = androidx.room.InvalidationTracker
typealias i78 = RoomOpenDelegate

/**
 * Creates, validates and drops the one table of the monitoring events database,
 * `monitoringEvents`, with the columns its event reads name (metricName, metricValue, metricUnit,
 * timestamp, properties, sessionSendValue, id). The schema's identity hash is not shown in the
 * first commit: the value below is this table's own.
 */
class MonitoringEventDatabaseOpenDelegate(val database: RoomDatabase) :
    RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(CREATE_EVENTS)
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `monitoringEvents`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {}

    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {}

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val found = TableInfo.read(connection, "monitoringEvents")
        val missing = COLUMNS.filter { it !in found.columns.keys }
        return if (missing.isEmpty()) ValidationResult(true, null)
        else ValidationResult(false, "monitoringEvents(uk.co.quarator.monitoring.room).\n Missing columns: $missing\n Found:\n$found")
    }

    companion object {
        const val IDENTITY_HASH = "monitoringEvents-v1"
        val COLUMNS = listOf("metricName", "metricValue", "metricUnit", "timestamp", "properties", "sessionSendValue", "id")
        const val CREATE_EVENTS = "CREATE TABLE IF NOT EXISTS `monitoringEvents` (`metricName` TEXT NOT NULL, " +
            "`metricValue` REAL, `metricUnit` TEXT, `timestamp` INTEGER NOT NULL, `properties` TEXT NOT NULL, " +
            "`sessionSendValue` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
    }
}
