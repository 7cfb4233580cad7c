// Library-copy roles of unnamed.DispatchingAction, set aside from it; not built.
// Libraries: Airship SDK preference store, Kotlin stdlib text, WorkManager (androidx.work) DAOs.
package unnamed

import kotlin.text.MatchGroup
import kotlin.text.MatchResult

class DispatchingActionLibraryCopies {
    fun invoke(p1: Any?): Any? {
        return when (this.opcode.toInt()) {

    // opcodes 0 and 1: copy of the Airship SDK PreferenceDataDao (Room-generated delete / mark-lazy statements on the preferences table)
            0 -> {
                val database = p1 as SqlDatabase
                val stmt =
                    database.prepare("DELETE FROM preferences WHERE (`_id` == ?)".toString())
                // Closing in finally releases the statement even if binding or stepping throws. A
                // delete that matches no row changes nothing and raises no error.
                try {
                    stmt.bindString(1, argument)
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }

            1 -> {
                val database = p1 as SqlDatabase
                val stmt =
                    database.prepare("UPDATE preferences SET lazy = 1 WHERE (`_id` == ?)".toString())
                // Same pattern as the delete above. An id that matches no row updates nothing.
                try {
                    stmt.bindString(1, argument)
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }

    // opcode 3: copy of kotlin.text.Regex.replace substituteGroupRefs (expands $n, ${name} and \x in the replacement; created by ComposeUtils2.replaceRegex, a copy of Regex.replace)
            // Every malformed reference goes through Logger3.fail. The null after it is returned
            // only if that call returns.
            3 -> {
                // Expands `$n`, `${name}` and `\x` references in the replacement string.
                val result = p1 as MatchResult
                val sb1 = StringBuilder()
                var rawIndex = 0
                // Each pass moves rawIndex forward by at least one char or returns, so the loop
                // always ends.
                while (rawIndex < argument.length) {
                    val refCharIndex = rawIndex + 1
                    val char = argument[rawIndex]
                    if (char == '$') {
                        // A lone '$' at the very end has no reference to expand.
                        if (refCharIndex == argument.length) {
                            Logger3.fail("Capturing group index is missing")
                            return null
                        }
                        val char2 = argument[refCharIndex]
                        if (char2 == '{') {
                            // Skip past '$' and '{'. The name runs up to the next '}'.
                            rawIndex += 2
                            var refNameEnd = rawIndex
                            while (refNameEnd < argument.length && argument[refNameEnd] != '}') {
                                refNameEnd++
                            }
                            if (rawIndex == refNameEnd) {
                                Logger3.fail("Named capturing group reference should have a non-empty name")
                                return null
                            }
                            // The scan stops either at '}' or at the end of the string, so
                            // stopping at the end means the brace is missing.
                            if (refNameEnd == argument.length || argument[refNameEnd] != '}') {
                                Logger3.fail("Named capturing group reference is missing trailing '}'")
                                return null
                            }
                            val substring = argument.substring(rawIndex, refNameEnd)
                            val element: MatchGroup? = (result.groups as MatchNamedGroupCollection)[substring]
                            sb1.append(element?.value ?: "")
                            // Resume copying just after the closing brace.
                            rawIndex = refNameEnd + 1
                        } else {
                            val char4 = argument[refCharIndex]
                            // ':' is the char after '9', so this tests for an ASCII digit.
                            if ('0' <= char4 && char4 < ':') {
                                val groups2 = result.groups
                                // The group count includes group 0, the whole match.
                                val refNameEnd5 = groups2.size
                                rawIndex += 2
                                var nextDigit = argument[refCharIndex].code - 48
                                // Further digits are taken only while the number stays a valid
                                // group index. With 12 groups (indexes 0 to 11), "$123" builds 1,
                                // then 12, which fails the check. So it uses group 1 and copies
                                // "23" literally.
                                while (rawIndex < argument.length) {
                                    val nextChar = argument[rawIndex]
                                    if ('0' > nextChar || nextChar >= ':') {
                                        break
                                    }
                                    nextDigit = nextDigit * 10 + (argument[rawIndex].code - 48)
                                    // nextDigit can only become negative through Int overflow.
                                    if (nextDigit < 0 || nextDigit >= refNameEnd5) {
                                        break
                                    }
                                    rawIndex += 1
                                }
                                val refNumString = argument.substring(refCharIndex, rawIndex)
                                // The first digit was never range-checked. For example, "$7" with
                                // three groups reaches the out-of-bounds path.
                                if (refNumString.toInt() < groups2.size) {
                                    val group3 = groups2[refNumString.toInt()]
                                    // A group that took no part in the match appends nothing.
                                    sb1.append(group3?.value ?: "")
                                } else {
                                    ResultMapper.throwIndexOutOfBounds(
                                        HashCombiner.concatIntAndStrings(
                                            refNumString.toInt(),
                                            "Group with index ",
                                            " does not exist"
                                        )
                                    )
                                    return null
                                }
                            } else {
                                Logger3.fail("Invalid capturing group reference")
                                return null
                            }
                        }
                    } else {
                        // A backslash copies the next char literally, so "\$" yields a plain '$'.
                        if (char == '\\') {
                            if (refCharIndex != argument.length) {
                                rawIndex += 2
                                sb1.append(argument[refCharIndex])
                            } else {
                                Logger3.fail("The Char to be escaped is missing")
                                return null
                            }
                        } else {
                            sb1.append(char)
                            rawIndex = refCharIndex
                        }
                    }
                }
                sb1.toString()
            }

    // opcode 11: copy of kotlin.text prependIndent line mapper (blank lines keep the longer of line and indent)
            11 -> {
                val text = p1 as String

                // For blank text, the longer of text and argument is returned, and text wins a
                // tie. For example, text "  " with argument "ab" gives "  ". Non-blank text "x"
                // gives "abx".
                if (text.isBlank()) {
                    if (text.length >= argument.length) text else argument
                } else {
                    argument + text
                }
            }

    // opcodes 12, 25, 26, 27, 28: copy of androidx.work.impl.model Room-generated DAOs (SystemIdInfoDao delete, WorkNameDao names, WorkProgressDao delete, WorkSpecDao getWorkSpec and getState)
            12 -> {
                val database = p1 as SqlDatabase
                val stmt =
                    database.prepare("DELETE FROM SystemIdInfo where work_spec_id=?".toString())
                // Same close-in-finally pattern. Deleting for an unknown work_spec_id removes
                // nothing.
                try {
                    stmt.bindString(1, argument)
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            25 -> {
                val database = p1 as SqlDatabase
                val stmt =
                    database.prepare("SELECT name FROM workname WHERE work_spec_id=?".toString())
                // Stays empty when the id has no names.
                val destination1 = ArrayList<String>()
                try {
                    stmt.bindString(1, argument)
                    while (stmt.step()) {
                        destination1.add(stmt.getString(0))
                    }
                } finally {
                    stmt.close()
                }
                destination1
            }

            26 -> {
                val database = p1 as SqlDatabase
                val stmt =
                    database.prepare("DELETE from WorkProgress where work_spec_id=?".toString())
                // Same close-in-finally pattern. An id with no progress row deletes nothing.
                try {
                    stmt.bindString(1, argument)
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }

            27 -> {
                val database = p1 as SqlDatabase
                val stmt = database.prepare("SELECT * FROM workspec WHERE id=?".toString())
                var result: Parameters? = null
                try {
                    stmt.bindString(1, argument)
                    // Columns are looked up by name, so their order in the table does not matter.
                    val i1 = CursorUtils.getColumnIndex(stmt, "id")
                    val i2 = CursorUtils.getColumnIndex(stmt, "state")
                    val i3 = CursorUtils.getColumnIndex(stmt, "worker_class_name")
                    val i4 = CursorUtils.getColumnIndex(stmt, "input_merger_class_name")
                    val i5 = CursorUtils.getColumnIndex(stmt, "input")
                    val i6 = CursorUtils.getColumnIndex(stmt, "output")
                    val i7 = CursorUtils.getColumnIndex(stmt, "initial_delay")
                    val i8 = CursorUtils.getColumnIndex(stmt, "interval_duration")
                    val i9 = CursorUtils.getColumnIndex(stmt, "flex_duration")
                    val i10 = CursorUtils.getColumnIndex(stmt, "run_attempt_count")
                    val i11 = CursorUtils.getColumnIndex(stmt, "backoff_policy")
                    val i12 = CursorUtils.getColumnIndex(stmt, "backoff_delay_duration")
                    val i13 = CursorUtils.getColumnIndex(stmt, "last_enqueue_time")
                    val i14 = CursorUtils.getColumnIndex(stmt, "minimum_retention_duration")
                    val i15 = CursorUtils.getColumnIndex(stmt, "schedule_requested_at")
                    val i16 = CursorUtils.getColumnIndex(stmt, "run_in_foreground")
                    val i17 = CursorUtils.getColumnIndex(stmt, "out_of_quota_policy")
                    val i18 = CursorUtils.getColumnIndex(stmt, "period_count")
                    val i19 = CursorUtils.getColumnIndex(stmt, "generation")
                    val i20 = CursorUtils.getColumnIndex(stmt, "next_schedule_time_override")
                    val i21 = CursorUtils.getColumnIndex(
                        stmt,
                        "next_schedule_time_override_generation"
                    )
                    val i22 = CursorUtils.getColumnIndex(stmt, "stop_reason")
                    val i23 = CursorUtils.getColumnIndex(stmt, "trace_tag")
                    val i24 =
                        CursorUtils.getColumnIndex(stmt, "backoff_on_system_interruptions")
                    val i25 = CursorUtils.getColumnIndex(stmt, "required_network_type")
                    val i26 = CursorUtils.getColumnIndex(stmt, "required_network_request")
                    val i27 = CursorUtils.getColumnIndex(stmt, "requires_charging")
                    val i28 = CursorUtils.getColumnIndex(stmt, "requires_device_idle")
                    val i29 = CursorUtils.getColumnIndex(stmt, "requires_battery_not_low")
                    val i30 = CursorUtils.getColumnIndex(stmt, "requires_storage_not_low")
                    val i31 = CursorUtils.getColumnIndex(stmt, "trigger_content_update_delay")
                    val i32 = CursorUtils.getColumnIndex(stmt, "trigger_max_content_delay")
                    val i33 = CursorUtils.getColumnIndex(stmt, "content_uri_triggers")
                    // At most one row is read. result stays null when the id is unknown.
                    if (stmt.step()) {
                        val id = stmt.getString(i1)
                        val state = MiscUtils4.toWorkState(stmt.getLong(i2).toInt())
                        val workerClassName = stmt.getString(i3)
                        val inputMergerClassName = stmt.getString(i4)
                        val inputData = stmt.getBlob(i5)
                        val input = Dispatchers.deserializeData(inputData)
                        val output = Dispatchers.deserializeData(stmt.getBlob(i6))
                        val initialDelay = stmt.getLong(i7)
                        val intervalDuration = stmt.getLong(i8)
                        val flexDuration = stmt.getLong(i9)
                        val runAttemptCount = stmt.getLong(i10).toInt()
                        val backoffPolicy = MiscUtils4.toBackoffPolicy(stmt.getLong(i11).toInt())
                        val backoffDelayDuration = stmt.getLong(i12)
                        val lastEnqueueTime = stmt.getLong(i13)
                        val minimumRetentionDuration = stmt.getLong(i14)
                        val scheduleRequestedAt = stmt.getLong(i15)
                        // Integer flags read as true for any nonzero value.
                        val runInForeground =
                            (stmt.getLong(i16).toInt()) != 0
                        val outOfQuotaPolicy = MiscUtils4.toOutOfQuotaPolicy(stmt.getLong(i17).toInt())
                        val periodCount = stmt.getLong(i18).toInt()
                        val generation = stmt.getLong(i19).toInt()
                        val nextScheduleTimeOverride = stmt.getLong(i20)
                        val nextScheduleTimeOverrideGeneration =
                            stmt.getLong(i21).toInt()
                        val stopReason = stmt.getLong(i22).toInt()
                        // Only trace_tag and backoff_on_system_interruptions are read as nullable.
                        // Every other column is read as stored.
                        val traceTag = if (stmt.isNull(i23)) null else stmt.getString(i23)
                        val backoffOnSystemInterruptions =
                            if (stmt.isNull(i24)) null else (stmt.getLong(i24).toInt()) != 0
                        val type = MiscUtils4.toNetworkType(stmt.getLong(i25).toInt())
                        val requiredNetworkRequest =
                            MiscUtils4.deserializeIntPairs(stmt.getBlob(i26))
                        val requiresCharging =
                            (stmt.getLong(i27).toInt()) != 0
                        val requiresDeviceIdle =
                            (stmt.getLong(i28).toInt()) != 0
                        val requiresBatteryNotLow =
                            (stmt.getLong(i29).toInt()) != 0
                        val requiresStorageNotLow =
                            (stmt.getLong(i30).toInt()) != 0
                        val triggerContentUpdateDelay = stmt.getLong(i31)
                        val triggerMaxContentDelay = stmt.getLong(i32)
                        val uriTriggers = MiscUtils4.deserializeUriSet(stmt.getBlob(i33))

                        val constraints2 = Constraints(
                            requiredNetworkRequest,
                            type,
                            requiresCharging,
                            requiresDeviceIdle,
                            requiresBatteryNotLow,
                            requiresStorageNotLow,
                            triggerContentUpdateDelay,
                            triggerMaxContentDelay,
                            uriTriggers
                        )

                        result = Parameters(
                            id,
                            state,
                            workerClassName,
                            inputMergerClassName,
                            input,
                            output,
                            initialDelay,
                            intervalDuration,
                            flexDuration,
                            constraints2,
                            runAttemptCount,
                            backoffPolicy,
                            backoffDelayDuration,
                            lastEnqueueTime,
                            minimumRetentionDuration,
                            scheduleRequestedAt,
                            runInForeground,
                            outOfQuotaPolicy,
                            periodCount,
                            generation,
                            nextScheduleTimeOverride,
                            nextScheduleTimeOverrideGeneration,
                            stopReason,
                            traceTag,
                            backoffOnSystemInterruptions
                        )
                    }


                } finally {
                    stmt.close()
                }
                result
            }

            28 -> {
                val database = p1 as SqlDatabase
                val stmt =
                    database.prepare("SELECT state FROM workspec WHERE id=?".toString())

                try {
                    stmt.bindString(1, argument)
                    if (stmt.step()) {
                        // Returns null both when no row matches and when the stored state is null.
                        val value = if (stmt.isNull(0)) null else stmt.getLong(0).toInt()
                        if (value != null) {
                            MiscUtils4.toWorkState(value)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } finally {
                    stmt.close()
                }


            }
        }
    }
}

// other opcodes: copy of androidx.work.impl.model.WorkSpecDao_Impl.getUnfinishedWorkWithName (SQLiteConnection prepare/step over workspec and workname); no cluster file creates these opcodes (they make 3, 6 and 21)
            else -> {
                val database = p1 as SqlDatabase
                // Returns the ids of work under this name whose state is not 2, 3 or 5. The list
                // is empty when none match.
                val db2 = database.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)".toString())
                val db3 = ArrayList<String>()
                try {
                    db2.bindString(1, argument)
                    while (db2.step()) {
                        db3.add(db2.getString(0))
                    }
                } finally {
                    db2.close()
                }
                db3
            }
