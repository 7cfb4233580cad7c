package unnamed

import com.welredor.android.EventProperties
import com.welredor.android.event.api.model.ClientInfo
import kotlinx.coroutines.CoroutineScope

/*
 * The Welredor SDK's event work as DelegatingAdapter2.trackEvent launches it (the SDK
 * core is not served; its missing classes are written from their callers): the work scope it holds
 * as its delegate runs a TrackEventTask, which hands the event to that scope's tracking.
 */

/** The scope the SDK's event work runs in, and what tracks each event there. */
interface WorkScope : CoroutineScope {
    suspend fun trackEvent(eventName: String, eventProperties: EventProperties, clientInfo: ClientInfo, eventId: String, time: EventTime)
}

/** When an event happened, as the SDK stamps it; none of its members is read in the tree. */
interface EventTime

/** One event's tracking, launched in [scope] (as the launch block: the launched scope is its argument): hands the event on to the scope's trackEvent. */
class TrackEventTask(
    @JvmField val scope: WorkScope,
    @JvmField val eventName: String,
    @JvmField val eventProperties: EventProperties,
    @JvmField val clientInfo: ClientInfo,
    @JvmField val eventId: String,
    @JvmField val time: EventTime,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) {
        scope.trackEvent(eventName, eventProperties, clientInfo, eventId, time)
    }
}

/**
 * The defaults DelegatingAdapter2 starts with (its DEFAULTS, kind 1). Nothing in the cluster reads
 * them; open so that the drag node's holder (DefaultsHolderImpl, out of the cluster) can extend it.
 */
open class DefaultsHolder(@JvmField val kind: Byte)
