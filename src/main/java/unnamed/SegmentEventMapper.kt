/*
 * Maps single values for segment and SDK start-up events, with the mapping picked by an integer
 * kind fixed at construction. Shared instances in the companion cover the named kinds, and invoke
 * switches on the kind. Some branches read keys, values or pair elements, 7 and 8 tag a segment
 * number with an event name, and 13 parses a segment event through parseSegmentPair. Kinds 24 to
 * 28 build metrics, a message or a millisecond value. Each branch casts its input, so an input of
 * the wrong type throws ClassCastException.
 */
package unnamed

import android.util.Log
import androidx.datastore.core.CorruptionException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import unnamed.Assertions as MultiRoleHandler

class SegmentEventMapper private constructor(private val kind: Int) : (Any?) -> Any? {

    /** The kind as the Welredor sync code passes it (a byte). */
    constructor(kind: Byte) : this(kind.toInt())

    /**
     * One instance per kind. Kinds 14 to 23 have no instance here, and UNIT_RESULT's 29 matches no
     * branch of invoke, so it takes the else case.
     */
    companion object {
        val SEGMENT_VALUE_EXTRACTOR: SegmentEventMapper = SegmentEventMapper(0)
        val ENTRY_KEY_EXTRACTOR: SegmentEventMapper = SegmentEventMapper(1)
        val NON_EMPTY_CHECKER: SegmentEventMapper = SegmentEventMapper(2)
        val BOOLEAN_VALUE_EXTRACTOR: SegmentEventMapper = SegmentEventMapper(3)
        val ENTRY_KEY_STRING_EXTRACTOR: SegmentEventMapper = SegmentEventMapper(4)
        val PAIR_INTEGER_FIRST: SegmentEventMapper = SegmentEventMapper(5)
        val PAIR_INTEGER_SECOND: SegmentEventMapper = SegmentEventMapper(6)
        val SEGMENT_ENTRY_PAIR_FACTORY: SegmentEventMapper = SegmentEventMapper(7)
        val SEGMENT_EXIT_PAIR_FACTORY: SegmentEventMapper = SegmentEventMapper(8)
        val PAIR_BOOLEAN_SECOND: SegmentEventMapper = SegmentEventMapper(9)
        val PAIR_INTEGER_FIRST_ALT: SegmentEventMapper = SegmentEventMapper(10)
        val PAIR_BOOLEAN_SECOND_ALT: SegmentEventMapper = SegmentEventMapper(11)
        val PAIR_INTEGER_FIRST_ALT_TWO: SegmentEventMapper = SegmentEventMapper(12)
        val SEGMENT_TYPE_SELECTOR: SegmentEventMapper = SegmentEventMapper(13)
        val INIT_DURATION_METRIC_A: SegmentEventMapper = SegmentEventMapper(24)
        val INIT_DURATION_METRIC_B: SegmentEventMapper = SegmentEventMapper(25)
        val SEGMENT_FETCHED_MESSAGE: SegmentEventMapper = SegmentEventMapper(26)
        val INIT_DURATION_METRIC_C: SegmentEventMapper = SegmentEventMapper(27)
        val SECONDS_TO_MILLIS: SegmentEventMapper = SegmentEventMapper(28)
        val UNIT_RESULT: SegmentEventMapper = SegmentEventMapper(29)

        /**
         * The configuration entries the SDK state is built from (ConfigMapper mode 0): those that
         * are enabled. The original predicate's body is not shown; the enabled flag is all an
         * entry holds besides its value.
         */
        @JvmField
        val FILTER: (Map.Entry<String, ConfigEntry>) -> Boolean = { entry -> entry.value.flags.enabled }

        // Runs the segment_number parameter through three stages of the wrapped state: normalize
        // it to an Int, pair it with the direction, then unwrap. NoNetworkState passes through
        // each stage untouched and ends as a null result. Any other state that is not connected
        // calls throwUnsupported, then returns null.
        @JvmStatic
        fun parseSegmentPair(event: SegmentEvent, isForward: Boolean): Pair<Int, Boolean>? {
            val segmentValue = event.params["segment_number"]
            var derived: NetworkInfoState? = NullableWrapper.wrapNullable<Any?>(segmentValue)
            if (derived !is NoNetworkState) {
                if (derived !is NetworkConnectedState) {
                    MultiRoleHandler.throwUnsupported()
                    return null
                }
                val inner = derived.value
                // A Double is truncated and an Int kept, so 3.7 becomes 3 and a SegmentEntry event
                // yields (3, true). Any other type, such as a Long or a String, turns into
                // NoNetworkState, and the method returns null.
                derived = when (inner) {
                    is Double -> NetworkConnectedState(inner.toInt())
                    is Int -> NetworkConnectedState(inner)
                    else -> NoNetworkState
                }
            }

            if (derived !is NoNetworkState) {
                if (derived !is NetworkConnectedState) {
                    MultiRoleHandler.throwUnsupported()
                    return null
                }
                val intValue = (derived.value as Number).toInt()
                val pair = intValue to isForward
                derived = NetworkConnectedState(pair)
            }

            var resultValue: Any? = null
            if (derived !is NoNetworkState) {
                if (derived !is NetworkConnectedState) {
                    MultiRoleHandler.throwUnsupported()
                    return null
                }
                resultValue = derived.value
            }
            return resultValue as Pair<Int, Boolean>?
        }
    }

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val entry = input as Map.Entry<*, *>
                val group = entry.value as SegmentGroup
                group.details.id
            }
            1 -> {
                val entry = input as Map.Entry<*, *>
                entry.key as String
            }
            // True when the group has at least one item; an empty group gives false.
            2 -> {
                val entry = input as Map.Entry<*, *>
                val group = entry.value as SegmentGroup
                group.items.isNotEmpty()
            }
            3 -> {
                val entry = input as Map.Entry<*, *>
                entry.value as Boolean
            }
            4 -> {
                val entry = input as Map.Entry<*, *>
                entry.key as String
            }
            // Kinds 5 and 6 both read the second element as an Int, as do 9 and 11 for a Boolean;
            // 10 and 12 both read the first element.
            5 -> {
                val pair = input as Pair<*, *>
                pair.second as Int
            }
            6 -> {
                val pair = input as Pair<*, *>
                pair.second as Int
            }
            7 -> {
                // Number.toInt truncates toward zero, so 4.8 yields ("SegmentEntry", 4).
                val segmentNumber = (input as Number).toInt()
                "SegmentEntry" to segmentNumber
            }
            8 -> {
                val segmentNumber = (input as Number).toInt()
                "SegmentExit" to segmentNumber
            }
            9 -> {
                val pair = input as Pair<*, *>
                pair.second as Boolean
            }
            10 -> {
                val pair = input as Pair<*, *>
                pair.first as Int
            }
            11 -> {
                val pair = input as Pair<*, *>
                pair.second as Boolean
            }
            12 -> {
                val pair = input as Pair<*, *>
                pair.first as Int
            }
            13 -> {
                val event = input as SegmentEvent
                val eventType = event.eventType
                // Only these two exact event types are parsed; any other type maps to null.
                when (eventType) {
                    "SegmentEntry" -> parseSegmentPair(event, true)
                    "SegmentExit" -> parseSegmentPair(event, false)
                    else -> null
                }
            }
            // Kinds 24, 25 and 27 build the same metric from the input milliseconds divided by
            // 1000, so 1500 becomes 1.5 seconds, with a fixed name and version tag.
            24 -> {
                val millis = (input as Number).toLong()
                DurationMetric(
                    name = "sdk_initialisation_task_duration_seconds",
                    value = millis.toDouble() / 1000.0,
                    tags = mapOf("sdk_version" to "1.9.5")
                )
            }
            25 -> {
                val millis = (input as Number).toLong()
                DurationMetric(
                    name = "sdk_initialisation_task_duration_seconds",
                    value = millis.toDouble() / 1000.0,
                    tags = mapOf("sdk_version" to "1.9.5")
                )
            }
            26 -> {
                // The cast still requires a String, but the input is ignored and the same fixed
                // message is always returned.
                val message = input as String
                "Fetched segment information"
            }
            27 -> {
                val millis = (input as Number).toLong()
                DurationMetric(
                    name = "sdk_initialisation_task_duration_seconds",
                    value = millis.toDouble() / 1000.0,
                    tags = mapOf("sdk_version" to "1.9.5")
                )
            }
            28 -> {
                val event = input as TimerEvent
                // The value is truncated to whole seconds before conversion, so 2.9 becomes 2 and
                // then 2000 ms.
                val seconds = (event.value as Number).toLong()
                TimeUnit.SECONDS.toMillis(seconds)
            }
            else -> {
                // The list cast is the only check; the result is Unit for every list.
                val list = input as List<*>
                Unit
            }
        }
    }
}
