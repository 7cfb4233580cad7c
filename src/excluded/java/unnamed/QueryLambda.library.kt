// Library-copy roles of unnamed.QueryLambda, set aside from it; not built.
// Library: WorkManager Room DAOs (DependencyDao, PreferenceDao) and Airship SDK Room DAOs (analytics events, live update state/content).

package unnamed

// operations 10, 11, 12: copies of androidx.work.impl.model.DependencyDao_Impl (hasDependents, getDependentWorkIds, hasCompletedAllPrerequisites); 11 created by ItemRepository.2 (DependencyDao copy)
            10 -> {
                // Parameter 1 is bound to the text argument. COUNT(*)>0 yields 0 or 1, so a
                // nonzero long means true, and a query with no row also gives false.
                val connection = o as SqlDatabase
                val cursor = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
                try {
                    cursor.bindText(1, text)
                    if (cursor.step()) {
                        return (cursor.getLong(0).toInt() != 0)
                    } else {
                        return false
                    }
                } finally {
                    // Every branch closes its statement in finally, so the statement is released
                    // on return and on exceptions alike.
                    cursor.close()
                }
            }
            11 -> {
                val connection = o as SqlDatabase
                val cursor = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
                try {
                    cursor.bindText(1, text)
                    val list = ArrayList<Any?>()
                    // Each row adds one work_spec_id in cursor order. If nothing matches, the
                    // result is an empty list, not null.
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
                // This returns true when no dependency row of the work spec points to a workspec
                // whose state is not 2, including when the work spec has no dependencies at all.
                // For example, with one prerequisite in state 2 and one in state 0, the count is 1
                // and the result is false.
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

// operations 13, 14: copies of the Airship SDK analytics EventsDao_Impl deletes (by eventId, by sessionId with changed-row count)
            13 -> {
                val connection = o as SqlDatabase
                val cursor = connection.prepare("DELETE FROM events WHERE eventId = ?")
                try {
                    cursor.bindText(1, text)
                    // The result of step() is ignored, and this branch returns no value of its
                    // own.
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
                    // After the delete, the branch returns what getChangedRowCount reports for the
                    // same connection.
                    ComposeUtils3.getChangedRowCount(connection)
                } finally {
                    cursor.close()
                }
            }

// operations 19, 20: copies of the Airship SDK live update LiveUpdateDao_Impl (get state by name, delete content by name)
            19 -> {
                val connection = o as SqlDatabase
                val cursor = connection.prepare("SELECT * FROM live_update_state WHERE name = ? LIMIT 1")
                return try {
                    cursor.bindText(1, text)
                    // All five column indexes are resolved before stepping, so a missing column
                    // throws even when no row matches.
                    val columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(cursor, "name")
                    val columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(cursor, "type")
                    val columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(cursor, "isActive")
                    val columnIndexOrThrow4 = CursorUtils.getColumnIndexOrThrow(cursor, "last_start_stop_time")
                    val columnIndexOrThrow5 = CursorUtils.getColumnIndexOrThrow(cursor, "dismissal_date")
                    var result: LiveUpdateState? = null
                    if (cursor.step()) {
                        val name = cursor.getText(columnIndexOrThrow)
                        val type = cursor.getText(columnIndexOrThrow2)
                        // isActive is true for any nonzero stored value.
                        val isActive = (cursor.getLong(columnIndexOrThrow3).toInt() != 0)
                        val lastStartStopTime = cursor.getLong(columnIndexOrThrow4)
                        // Only dismissal_date is checked for SQL NULL; the other columns are read
                        // directly.
                        val dismissalDate = if (cursor.isNull(columnIndexOrThrow5)) null else cursor.getLong(columnIndexOrThrow5)
                        result = LiveUpdateState(name, type, isActive, lastStartStopTime, dismissalDate)
                    }
                    // LIMIT 1 means at most one state is read, and the result is null when no row
                    // has the name.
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
                    // This deletes every content row with the given name; the result of step() is
                    // not used.
                    cursor.step()
                } finally {
                    cursor.close()
                }
            }

// operation 28: copy of androidx.work.impl.model.PreferenceDao_Impl.getLongValue
            28 -> {
                val connection = o as SqlDatabase
                val cursor = connection.prepare("SELECT long_value FROM Preference where `key`=?")
                return try {
                    cursor.bindText(1, text)
                    // The result is null both when the key has no row and when its long_value is
                    // NULL.
                    if (cursor.step() && !cursor.isNull(0)) cursor.getLong(0) else null
                } finally {
                    cursor.close()
                }
            }
