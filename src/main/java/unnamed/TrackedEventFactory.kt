package unnamed

import com.welredor.android.EventProperties
import com.welredor.android.EventTrackerImpl
import io.reactivex.Single
import io.reactivex.functions.Consumer
import java.util.Date

/**
 * DispatchFunction kind 18's event step: from the enriched properties (the map the lookups and the
 * client info filled) it builds the Welredor event as the `events` table keeps it, not yet
 * published (welredorId "UNPUBLISHED"), named [name], at [time] (now when none was given), with
 * the view id as its visit. The tracker holds no event DAO in the tree, so the built event is
 * handed on down the chain. The original body is not shown.
 */
class TrackedEventFactory(
    @JvmField val tracker: EventTrackerImpl,
    @JvmField val context: TrackingContext?,
    @JvmField val name: String?,
    @JvmField val time: Date?,
    @JvmField val viewId: String?,
    @JvmField val index: Int?,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(enriched: Any?): Any? {
        val properties = LinkedHashMap<String, Any?>()
        for ((key, value) in (enriched as Map<Any?, Any?>? ?: emptyMap())) {
            properties[key.toString()] = value
        }
        return Single.just(
            SegmentEvent(0L, null, name, time ?: Date(), null, viewId, emptyList(), properties, "UNPUBLISHED")
        )
    }
}

/**
 * DispatchFunction kind 18's success step: the tracked event is logged through the SDK's logger
 * (debug priority), with its name. The kind byte is the merged-class marker the caller passes (4);
 * the original body is not shown.
 */
class TrackerCallback(
    @JvmField val tracker: EventTrackerImpl,
    @JvmField val name: String?,
    @JvmField val properties: EventProperties?,
    @JvmField val kind: Byte,
) : Consumer<Any?> {
    override fun accept(event: Any?) {
        SdkLoggerImpl.log(3, "Welredor", null, "Tracked event: $name")
    }
}

/** The player a captured controller commands (DispatchFunction kind 28 pauses it): the controller itself. */
val PlayerController.player: PlayerController get() = this
