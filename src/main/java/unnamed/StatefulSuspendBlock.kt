/*
 * Dispatches on the stored label to one of several unrelated two-argument steps. Each step casts
 * its untyped arguments to the types it expects, so an argument of the wrong type fails with a
 * ClassCastException. Most labels just build a value: a pair, a combined state, a concatenated
 * list, or an auth config rebuilt with request values. Label 2 folds a list of tracked events into
 * entry and exit sets, and label 4 applies a supplied function. No step suspends or keeps state
 * between calls.
 */
package unnamed

import unnamed.BuildableAuthConfig as AuthConfig
import com.welredor.android.config.api.model.SdkConfiguration
import java.util.UUID

/**
 * Several two-argument suspend blocks sharing one class; [label] selects the block that runs.
 */
class StatefulSuspendBlock(
    private val label: Byte,
) : suspend (Any?, Any?) -> Any? {

    /** The form its callers build it in (as a compiled suspend lambda): arity 3 with the continuation, no completion, the label. */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?, label: Byte) : this(label)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? =
        when (this.label.toInt()) {
            // Labels 0 and 1 only pair their two arguments, checking each type through the cast.
            0 -> {
                Pair(first as String, second as UUID)
            }

            1 -> {
                Pair(first as List<*>, second as String)
            }

            // Starts from the given pair and folds the events in order, and any other event type
            // passes the accumulator through unchanged. An entry and then an exit for segment 3
            // cancel out: the entry adds 3 to the entry sets, the exit finds it there and removes
            // it, and all four sets end as they began.
            2 -> {
                (second as List<TrackedEvent>)
                    .fold(first as EntryExitPair) { acc, event ->
                        val eventType = event.eventType
                        val attributes = event.attributes

                        when (eventType) {
                            "SegmentEntry" -> {
                                // Only an Int segment_number counts, and a missing or differently
                                // typed value leaves the accumulator unchanged; since the string
                                // comes from an Int, the parsed number is never null here.
                                val segmentIdAttr = attributes["segment_number"] as? Int
                                val rawSegmentId = segmentIdAttr?.toString()
                                val segmentId = rawSegmentId?.toIntOrNull()
                                if (rawSegmentId != null) {
                                    // Copies every set so the accumulator passed in is never
                                    // changed, and each event builds a new pair.
                                    val currentEntries = acc.currentPairs.toMutableSet()
                                    val currentExits = acc.currentExits.toMutableSet()

                                    val cohortEntries = acc.cohortEntries.toMutableSet()
                                    val cohortExits = acc.cohortExits.toMutableSet()

                                    if (currentExits.contains(segmentId)) {
                                        // If the segment has an exit, remove it.
                                        currentExits.remove(segmentId)
                                    } else if (segmentId != null) {
                                        // Otherwise, add it to the entry set.
                                        currentEntries.add(segmentId)
                                    }

                                    // The string-keyed sets follow the same cancel-or-add rule as
                                    // the int-keyed ones.
                                    if (cohortExits.contains(rawSegmentId)) {
                                        cohortExits.remove(rawSegmentId)
                                    } else {
                                        cohortEntries.add(rawSegmentId)
                                    }

                                    EntryExitPair(currentEntries, currentExits, cohortEntries, cohortExits)
                                } else {
                                    acc
                                }
                            }

                            "SegmentExit" -> {
                                val segmentIdAttr = attributes["segment_number"] as? Int
                                val rawSegmentId = segmentIdAttr?.toString()
                                val segmentId = rawSegmentId?.toIntOrNull()
                                if (rawSegmentId != null) {
                                    val currentEntries = acc.currentPairs.toMutableSet()
                                    val currentExits = acc.currentExits.toMutableSet()

                                    val cohortEntries = acc.cohortEntries.toMutableSet()
                                    val cohortExits = acc.cohortExits.toMutableSet()

                                    // Mirrors the entry branch: an exit cancels a pending entry,
                                    // or else it is recorded as an exit.
                                    if (currentEntries.contains(segmentId)) {
                                        // If the segment has an entry, remove it.
                                        currentEntries.remove(segmentId)
                                    } else if (segmentId != null) {
                                        // Otherwise, add it to the exit set.
                                        currentExits.add(segmentId)
                                    }

                                    if (cohortEntries.contains(rawSegmentId)) {
                                        cohortEntries.remove(rawSegmentId)
                                    } else {
                                        cohortExits.add(rawSegmentId)
                                    }

                                    EntryExitPair(currentEntries, currentExits, cohortEntries, cohortExits)
                                } else {
                                    acc
                                }
                            }

                            else -> {
                                acc
                            }
                        }
                    }
            }

            3 -> {
                // Label 3 combines the two states, and label 4 calls the function given as the
                // second argument on the config given as the first.
                CombinedState(first as PrimaryState, second as SecondaryState)
            }

            4 -> {
                (second as (AuthConfig) -> Any?)(first as AuthConfig)
            }

            // Label 5 returns a new list with the first list's items placed before the second's.
            5 -> {
                (first as List<Any?>) + (second as List<Any?>)
            }

            // Label 6 (a copy of DataStore's SharedPreferencesMigration function) is set aside in
            // StatefulSuspendBlock.library.kt: nothing in the app creates it.

            7 -> {
                // Starts from a builder of the existing config and overwrites only the two values
                // taken from the request config.
                val requestConfig = second as RequestConfig
                val builder = (first as AuthConfig).newBuilder()
                builder.primaryValue = requestConfig.primaryValue
                builder.secondaryValue = requestConfig.secondaryValue
                builder.build()
            }

            // Label 8 pairs the first argument with a field of the SDK configuration. Every label
            // without its own branch, 6 included, takes the final else branch, which needs a
            // String as its first argument.
            8 -> {
                (first as Pair<*, *>) to (second as SdkConfiguration).w
            }

            else -> {
                (first as String) to (second as SdkConfiguration).x
            }
        }
}
