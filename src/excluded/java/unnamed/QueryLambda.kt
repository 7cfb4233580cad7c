package unnamed

/**
 * Each operation value selects one branch, and key is that branch's string argument. The type o
 * must have depends on the branch, and a wrong type throws ClassCastException.
 */
class QueryLambda(val key: String?, val operation: Byte) : (Any?) -> Any? {
    override operator fun invoke(o: Any?): Any? {
        val text = key
        when (operation) {
            0 -> {
                o as SemanticsScope
                o.set(SemanticsKeys.action, SemanticsAction())
                o.set(SemanticsKeys.title, text)
            }
            1 -> {
                o as SemanticsScope
                // A null key throws here. Each "/" becomes "of", so "3/10" is described as
                // "3of10".
                MediaRequestHelper.setContentDescription(o, text!!.replace("/", "of"))
                MediaRequestHelper.setTraversalIndex(o, 6f)
            }
            2 -> {
                MediaRequestHelper.setContentDescription(o as SemanticsScope, text)
            }
            3 -> {
                o as SemanticsScope
                MediaRequestHelper.setContentDescription(o, text)
                MediaRequestHelper.setTestTag(o, "reaction_button")
            }
            4 -> {
                o as SemanticsScope
                MediaRequestHelper.setContentDescription(o, text)
            }
            5 -> {
                o as SemanticsScope
                MediaRequestHelper.setContentDescription(o, text)
                MediaRequestHelper.setRole(o, 0)
            }
            6 -> {
                o as SemanticsScope
                MediaRequestHelper.setTestTag(o, "CONDENSED_ROW")
                MediaRequestHelper.setContentDescription(o, text)
                MediaRequestHelper.setRole(o, 0)
            }
            7 -> {
                MediaRequestHelper.setContentDescription(o as SemanticsScope, text)
            }
            8 -> {
                MediaRequestHelper.setContentDescription(o as SemanticsScope, text)
            }
            9 -> {
                o as SemanticsScope
                o.set(SemanticsKeys.title, text)
            }
            10 -> {
                val connection = o as SqlDatabase
                // COUNT(*) always yields exactly one row, so this is true when at least one
                // dependency names key as its prerequisite.
                val cursor = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
                try {
                    cursor.bindText(1, text)
                    if (cursor.step()) {
                        // SQL booleans come back as 0 or 1 integers.
                        return (cursor.getLong(0).toInt() != 0)
                    } else {
                        return false
                    }
                } finally {
                    cursor.close()
                }
            }
            11 -> {
                val connection = o as SqlDatabase
                val cursor = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
                try {
                    cursor.bindText(1, text)
                    val list = ArrayList<Any?>()
                    // Collects every work_spec_id that depends on key. The list is empty when
                    // there are none.
                    while (cursor.step()) {
                        val item = cursor.getText(0)
                        list.add(item)
                    }
                    return list
                } finally {
                    cursor.close()
                }
            }
            12 -> {
                val connection = o as SqlDatabase
                // True only when every prerequisite of this work spec is in a state other than 2.
                // A spec with no dependencies also yields true.
                val cursor = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
                try {
                    cursor.bindText(1, text)
                    if (cursor.step()) {
                        return (cursor.getLong(0).toInt() != 0)
                    } else {
                        return false
                    }
                } finally {
                    cursor.close()
                }
            }
            13 -> {
                val connection = o as SqlDatabase
                val cursor = connection.prepare("DELETE FROM events WHERE eventId = ?")
                try {
                    cursor.bindText(1, text)
                    // The delete runs once and its result is ignored, so this branch falls through
                    // to return Unit.
                    cursor.step()
                } finally {
                    cursor.close()
                }
            }
            14 -> {
                val connection = o as SqlDatabase
                val cursor = connection.prepare("DELETE FROM events WHERE sessionId = ?")
                return try {
                    cursor.bindText(1, text)
                    cursor.step()
                    // Reads the number of rows just deleted on the same connection, before the
                    // statement is closed.
                    ComposeUtils3.getChangedRowCount(connection)
                } finally {
                    cursor.close()
                }
            }
            15 -> {
                // Uses equals on the pair's first element, so a null key matches a null first.
                return ((o as Pair<*, *>).first == text)
            }
            16 -> {
                o as SemanticsScope
                MediaRequestHelper.setContentDescription(o, text)
                MediaRequestHelper.setRole(o, 5)
            }
            17 -> {
                o as SemanticsScope
                MediaRequestHelper.setContentDescription(o, text)
                MediaRequestHelper.setRole(o, 5)
            }
            18 -> {
                MediaRequestHelper.setContentDescription(o as SemanticsScope, text)
            }
            19 -> {
                val connection = o as SqlDatabase
                val cursor = connection.prepare("SELECT * FROM live_update_state WHERE name = ? LIMIT 1")
                return try {
                    cursor.bindText(1, text)
                    // Column indexes are resolved before stepping, and a missing column throws
                    // even when no row matches.
                    val columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(cursor, "name")
                    val columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(cursor, "type")
                    val columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(cursor, "isActive")
                    val columnIndexOrThrow4 = CursorUtils.getColumnIndexOrThrow(cursor, "last_start_stop_time")
                    val columnIndexOrThrow5 = CursorUtils.getColumnIndexOrThrow(cursor, "dismissal_date")
                    var result: LiveUpdateState? = null
                    if (cursor.step()) {
                        val name = cursor.getText(columnIndexOrThrow)
                        val type = cursor.getText(columnIndexOrThrow2)
                        val isActive = (cursor.getLong(columnIndexOrThrow3).toInt() != 0)
                        val lastStartStopTime = cursor.getLong(columnIndexOrThrow4)
                        // dismissal_date is the only nullable column here.
                        val dismissalDate = if (cursor.isNull(columnIndexOrThrow5)) null else cursor.getLong(columnIndexOrThrow5)
                        result = LiveUpdateState(name, type, isActive, lastStartStopTime, dismissalDate)
                    }
                    result
                } finally {
                    cursor.close()
                }
            }
            20 -> {
                val connection = o as SqlDatabase
                val cursor = connection.prepare("DELETE FROM live_update_content WHERE name = ?")
                try {
                    cursor.bindText(1, text)
                    cursor.step()
                } finally {
                    cursor.close()
                }
            }
            21 -> {
                MediaRequestHelper.setContentDescription(o as SemanticsScope, text)
            }
            22 -> {
                o as SemanticsScope
                o.set(SemanticsKeys.title, text)
                MediaRequestHelper.setTraversalIndex(o, 0f)
            }
            23 -> {
                o as SemanticsScope
                val itemInfo = text
                MediaRequestHelper.setContentDescription(o, itemInfo)
                MediaRequestHelper.setRole(o, 0)
            }
            24 -> {
                o as SemanticsScope
                val byLine = "MultipleContributorsByline"
                MediaRequestHelper.setTestTag(o, byLine)
                val description = text
                MediaRequestHelper.setContentDescription(o, description)
            }
            25 -> {
                o as ShareEvent
                NotificationMuter.getInstance().mute(text)
            }
            26 -> {
                o as SemanticsScope
                MediaRequestHelper.setTestTag(o, "reaction_button")
                MediaRequestHelper.setContentDescription(o, "Like")
                MediaRequestHelper.setStateDescription(o, text)
            }
            27 -> {
                o as SemanticsScope
                // A null key becomes an empty description.
                MediaRequestHelper.setContentDescription(o, text ?: "")
                MediaRequestHelper.setTestTag(o, "Image")
            }
            28 -> {
                val connection = o as SqlDatabase
                val cursor = connection.prepare("SELECT long_value FROM Preference where `key`=?")
                return try {
                    cursor.bindText(1, text)
                    // Returns null both when no row matches and when the stored value is NULL.
                    if (cursor.step() && !cursor.isNull(0)) cursor.getLong(0) else null
                } finally {
                    cursor.close()
                }
            }
            else -> {
                // Every unmatched operation, including negative values and values above 28, lands
                // here.
                val connection = o as SqlDatabase
                val cursor = connection.prepare("SELECT * FROM preferences WHERE (`_id` == ?)")
                return try {
                    cursor.bindText(1, text)
                    val columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(cursor, "_id")
                    val columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(cursor, "value")
                    val columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(cursor, "lazy")
                    var result: Preference2? = null
                    if (cursor.step()) {
                        val id = cursor.getText(columnIndexOrThrow)
                        val value = if (cursor.isNull(columnIndexOrThrow2)) null else cursor.getText(columnIndexOrThrow2)
                        val isLazy = (cursor.getLong(columnIndexOrThrow3).toInt() != 0)
                        result = Preference2(id, value, isLazy)
                    }
                    result
                } finally {
                    cursor.close()
                }
            }
        }
        // Branches that do not return yield Unit.
        return Unit
    }
}
