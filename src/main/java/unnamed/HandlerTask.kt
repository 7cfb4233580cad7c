package unnamed

import android.os.Handler

/**
 * A merged task holder (the kind byte picks the role). SwitchFunction1 kind 0 returns kind 9: the
 * service client built from [config], posting through [handler] (the main looper's); [flag] is
 * handed in false. Kind 24 is the click of a link (a named card's inline action, a list row's link,
 * ContributorBylineClickData.onClick): it hands the link, [config], to the card's callback.
 */
class HandlerTask(
    @JvmField val kind: Byte,
    @JvmField val config: Any?,
    @JvmField val handler: Handler?,
    @JvmField val flag: Boolean,
) : () -> Unit {
    private var onLink: Function1<Any?, Unit>? = null

    constructor(onLink: Function1<Any?, Unit>, link: Any?, kind: Byte) : this(kind, link, null, false) {
        this.onLink = onLink
    }

    override fun invoke() {
        onLink?.invoke(config)
    }
}
