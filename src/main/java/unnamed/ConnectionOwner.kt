package unnamed

import android.os.Handler

/**
 * Owner of a connection, read through [SessionWrapper.owner] (AttributeReader posts call results
 * to [callbackScope]) and by LambdaAdapter2 kind 5 (clears [holder]'s ref and releases its guard).
 * One class holds both roles, as the tree reads both from the same owner; nothing in the tree
 * builds it, so its owner hands both in.
 */
open class ConnectionOwner(
    @JvmField val callbackScope: Handler,
    @JvmField val holder: ConnectionHolder,
)
