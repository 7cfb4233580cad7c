package unnamed

import android.content.Context

/**
 * The player type selector ActionDispatcher4 kind 11 builds (kind 0) and hands to PlayerController2,
 * which keeps it as a ReactionsClient: it holds the context, the player configuration and the
 * listener the factory set on it. How it picks a player type is not shown; written from
 * kind 11's writes.
 */
class PlayerTypeSelector(@JvmField val kind: Int) : ReactionsClient() {
    @JvmField
    var context: Context? = null

    @JvmField
    var configuration: Any? = null

    @JvmField
    var listener: Any? = null
}
