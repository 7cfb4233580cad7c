package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Short names under which the first commit calls kotlinx.coroutines' state flow and channel
 * (SharedComponentHolder kind 18, UiHelpers, PlaybackSession): `mlb` is a MutableStateFlow,
 * `nlb.a(v)` its factory, `m(v)` its value setter and `n(expected, v)` its update (StateFlowImpl's
 * updateState: a null [expected] sets the value); `v21` is a Channel, `dta` its send side, and `q1a.d(capacity, mask, onUndelivered)` the Channel factory's default-argument form.
 */
typealias mlb = MutableStateFlow<Any?>

typealias v21 = Channel<Any?>

typealias dta = SendChannel<Any?>

object nlb {
    @JvmStatic
    fun a(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}

object q1a {
    /** Channel(capacity, onBufferOverflow, onUndeliveredElement) with the arguments whose [mask] bit is set left at their defaults. */
    @JvmStatic
    fun d(capacity: Int, mask: Int, onUndeliveredElement: ((Any?) -> Unit)?): Channel<Any?> = Channel(
        if (mask and 1 != 0) Channel.RENDEZVOUS else capacity,
        BufferOverflow.SUSPEND,
        if (mask and 4 != 0) null else onUndeliveredElement,
    )
}

fun MutableStateFlow<Any?>.m(value: Any?) {
    this.value = value
}

fun MutableStateFlow<Any?>.n(expected: Any?, value: Any?): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected, value)
}
