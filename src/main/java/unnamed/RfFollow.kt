package unnamed

import android.content.Context

/**
 * The playback plugin the notification's player is built with (CallbackDispatcher kind 8): the
 * player's decoder factory (a video's stream from the media selector, played on media3), with the
 * player defaults and the player config it is given.
 */
class RfFollow(
    context: Context,
    @JvmField val defaults: Any?,
    @JvmField val config: Any?,
) : MediaDecoderFactory(context)
