package unnamed

import android.content.Context

/**
 * A video notification's player: the SMP player (ImageTarget), the video source, the context and
 * the listener that hears the player view's visibility (CallbackDispatcher flag 10).
 */
class VideoController(
    override val player: ImageTarget,
    @JvmField val source: Any?,
    @JvmField val context: Context,
    @JvmField var listener: Any?,
) : ArticleState
