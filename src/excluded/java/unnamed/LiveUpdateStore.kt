/*
 * Keeps live update state and content rows in the database, running each read or write through
 * DatabaseUtils. saveContent calls writeContent inside one transaction, and writeContent writes
 * the state first and then the content. fillContents takes a ContentMap whose keys are content
 * names and fills in their values with one IN query. Maps with more than 999 keys are split into
 * chunks of 999, and each chunk is filled recursively.
 */
package unnamed

import com.urbanairship.UALog

class LiveUpdateStore(val database: ActionProvider) {
    val writeQueue = FALCAudioManager(InsertAdapter(2), UpdateAdapter(0))
    val readQueue = FALCAudioManager(InsertAdapter(this, 3), UpdateAdapter(this))

    suspend fun cleanUp() {
        // The two blocks run one after the other; the second starts only after the first call
        // returns.
        DatabaseUtils.performSuspending(database, false, true, SqlBlock(25))
        DatabaseUtils.performSuspending(database, false, true, SqlBlock(23))
    }

    suspend fun saveContent(state: LiveUpdateState?, content: LiveUpdateContent?) {
        // Either argument may be null, and writeContent then skips that write, so a call with both
        // null writes nothing.
        DatabaseUtils.performInTransaction(database) { writeContent(state, content) }
    }

    /**
     * On the single-query path, a key with no matching row keeps its current value.
     */
    fun fillContents(db: SqlDatabase, contents: ContentMap) {
        val keys = contents.keys
        val keysSize = contents.size
        // An empty map returns before any statement is compiled, so an empty `IN ()` is never
        // built.
        if (keys.isEmpty()) {
            return
        }
        // Keeps each statement within 999 bound parameters, which is SQLite's long-standing
        // default limit.
        if (keysSize <= 999) {
            val statement = db.compileStatement(
                buildString {
                    append(
                        "SELECT `name`," +
                            "`content`," +
                            "`last_update_time` FROM `live_update_content` WHERE `name` IN ("
                    )
                    // Adds one placeholder per key, so the count matches the binds below.
                    ResultUtils.appendPlaceholders(this, keys.size)
                    append(")")
                }
            )
            // Bind indices start at 1, so keys a, b and c bind to 1, 2 and 3.
            var index = 1
            keys.forEach { name ->
                statement.bindString(index, name)
                index++
            }

            try {
                val nameIndex = StatementUtils.columnIndex(statement, "name")

                if (nameIndex == -1) {
                    // The return runs inside the try, so the finally block still closes the
                    // statement.
                    return
                }

                while (statement.step()) {
                    val rows = statement.getString(nameIndex)
                    if (!contents.containsKey(rows)) {
                        continue
                    }

                    // Columns are read by position, matching the SELECT order of name, content and
                    // last_update_time.
                    val name: String = statement.getString(0)
                    val json: String = statement.getString(1)
                    // Unparsable JSON is logged and stored as an empty map, so the remaining rows
                    // are still filled.
                    val data: JsonMap = try {
                        ChannelArgs.instance.parse(json).toJsonMap()
                    } catch (e: Exception) {
                        UALog.e(e) { "Failed to parse live update content" }
                        JsonMap.EMPTY_MAP
                    }
                    val date = statement.getLong(2)

                    contents[rows] =
                        LiveUpdateContent(name = name, contentState = data, lastUpdated = date)
                }
            } finally {
                statement.close()
            }

            return
        }

        // Larger key sets are filled in chunks of 999 keys.
        val chunk = ContentMap(999)

        var chunkCount = 0

        for (i in 0 until contents.size) {
            // The chunk value starts as null, so after putAll a key with no matching row ends up
            // null in contents.
            chunk[contents.keyAt(i)] = null
            chunkCount++
            if (chunkCount == 999) {
                // A chunk never holds more than 999 keys, so this recursive call takes the
                // single-query path. For example, 2500 keys are filled as 999, 999 and then the
                // remaining 502.
                fillContents(db, chunk)
                contents.putAll(chunk)
                chunk.clear()
                chunkCount = 0
            }
        }

        // When the key count is an exact multiple of 999, such as 1998, nothing is left over.
        if (chunkCount <= 0) {
            return
        }

        fillContents(db, chunk)
        contents.putAll(chunk)

    }

    suspend fun writeContent(
        state: LiveUpdateState?,
        content: LiveUpdateContent?
    ) {
        // Each non-null argument gets its own performSuspending call, and the state is written
        // before the content.
        state?.let { DatabaseUtils.performSuspending(database, false, true, EntityBlock(this, it, 14)) }

        content?.let { DatabaseUtils.performSuspending(database, false, true, EntityBlock(this, it, 16)) }
    }

}
