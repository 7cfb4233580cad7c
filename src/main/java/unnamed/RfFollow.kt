package unnamed

import android.content.Context

/** The playback plugin the notification's player is built with: the context, the player defaults and the player config. */
class RfFollow(
    @JvmField val context: Context,
    @JvmField val defaults: Any?,
    @JvmField val config: Any?,
) : PluginFactory
