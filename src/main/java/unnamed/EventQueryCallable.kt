package unnamed

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as queryDatabase
import java.util.Date
import java.util.concurrent.Callable
import org.json.JSONObject

/**
 * Runs an events query of the events DAO once and reads its rows (PipelineLambda kind 21 wraps it
 * in a Single: a user's unrefused events, oldest first). The columns are read back the way
 * EventDao's insert adapter writes them: time as epoch millis, segments as one comma-separated
 * text, properties as a JSON object. The query goes back to Room's pool when the rows are read.
 * Only kind 0 (the events rows) is built in the tree.
 */
class EventQueryCallable(
    @JvmField val dao: EventDao,
    @JvmField val query: RoomSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<List<SegmentEvent>> {

    override fun call(): List<SegmentEvent> {
        val cursor = queryDatabase(dao.database, query, false, null)
        try {
            val id = getColumnIndexOrThrow(cursor, "id")
            val userId = getColumnIndexOrThrow(cursor, "userId")
            val name = getColumnIndexOrThrow(cursor, "name")
            val time = getColumnIndexOrThrow(cursor, "time")
            val sessionId = getColumnIndexOrThrow(cursor, "sessionId")
            val visitId = getColumnIndexOrThrow(cursor, "visitId")
            val segments = getColumnIndexOrThrow(cursor, "segments")
            val properties = getColumnIndexOrThrow(cursor, "properties")
            val welredorId = getColumnIndexOrThrow(cursor, "welredorId")
            val events = ArrayList<SegmentEvent>(cursor.count)
            while (cursor.moveToNext()) {
                val segmentText = cursor.getString(segments)
                events.add(
                    SegmentEvent(
                        cursor.getLong(id),
                        if (cursor.isNull(userId)) null else cursor.getString(userId),
                        if (cursor.isNull(name)) null else cursor.getString(name),
                        Date(cursor.getLong(time)),
                        if (cursor.isNull(sessionId)) null else cursor.getString(sessionId),
                        if (cursor.isNull(visitId)) null else cursor.getString(visitId),
                        if (segmentText.isEmpty()) emptyList() else segmentText.split(","),
                        readProperties(cursor.getString(properties)),
                        if (cursor.isNull(welredorId)) null else cursor.getString(welredorId),
                    ),
                )
            }
            return events
        } finally {
            cursor.close()
            query.release()
        }
    }

    private fun readProperties(json: String): Map<String, Any?> {
        val objectValue = JSONObject(json)
        val map = LinkedHashMap<String, Any?>()
        for (key in objectValue.keys()) {
            map[key] = if (objectValue.isNull(key)) null else objectValue.get(key)
        }
        return map
    }
}
