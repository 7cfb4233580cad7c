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
}
