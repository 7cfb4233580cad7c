package unnamed

import android.os.Handler

/**
 * A value shared between its setter and its readers, by kind (AppServiceHelper): kind 6 holds the
 * player's user agent for its data source factory; the event role wraps a registered callback with
 * the handler its events are delivered on.
 */
class SharedDelegate private constructor(
    @JvmField val kind: Int,
    @JvmField val callback: EventCallback?,
    @JvmField val handler: Handler?,
) {
    constructor(kind: Int) : this(kind, null, null)

    constructor(callback: EventCallback, handler: Handler) : this(0, callback, handler)

    @JvmField
    var value: Any? = null

    /** Hands an event to the callback on the handler's thread. */
    fun deliver(name: String, value: Int, detail: String, flag: Boolean) {
        val target = callback ?: return
        handler!!.post { target.onEvent(name, value, detail, flag) }
    }
}
