package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * The statement block that FlowFilter kind 7 hands to Room's performBlocking (kind 28): it
 * prepares the given DELETE query on the connection, binds each event id to its placeholder in
 * order (text for a String, a long for a number, NULL for null) and runs it.
 */
class DeleteEventsStatement(private val query: String, private val ids: List<*>, private val kind: Byte) : (SQLiteConnection) -> Unit {
    constructor(query: String, ids: List<*>, kind: Int) : this(query, ids, kind.toByte())

    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(query)
        try {
            var index = 1
            for (id in ids) {
                when (id) {
                    null -> statement.bindNull(index)
                    is Number -> statement.bindLong(index, id.toLong())
                    else -> statement.bindText(index, id.toString())
                }
                index++
            }
            statement.step()
        } finally {
            statement.close()
        }
    }
}
