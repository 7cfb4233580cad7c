package unnamed

import android.os.Handler

/**
 * A merged task holder (the kind byte picks the role). SwitchFunction1 kind 0 returns kind 9: the
 * service client built from [config], posting through [handler] (the main looper's); [flag] is
 * handed in false. Nothing in the tree calls a member of it.
 */
class HandlerTask(
    @JvmField val kind: Byte,
    @JvmField val config: Any?,
    @JvmField val handler: Handler,
    @JvmField val flag: Boolean,
)
