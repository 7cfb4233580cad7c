package unnamed

import android.content.Context

/**
 * What one play request is launched with (TaggedWrapper's media item: PlayerLauncher(factory,
 * playable, PlayerConfig(listeners, context, settings, session), onPlay)): the request's player
 * event listeners, the context, the player settings and the stats session that reports the play.
 * What PlayerLauncher reads back is not shown; the fields keep what was passed. CallbackDispatcher's
 * `PlayerConfig.standard` is the notification player's plugin config (its values not shown).
 */
class PlayerConfig(
    @JvmField val listeners: Any?,
    @JvmField val context: Context,
    @JvmField val settings: Any?,
    @JvmField val session: Any?,
) {
    companion object {
        /**
         * The notification player's plugin config (CallbackDispatcher kind 8 hands it to RfFollow,
         * which keeps it). Its values are not shown: it is the player's defaults.
         */
        @JvmField
        val standard: Any? = PlayerDefaults.config
    }
}
