package unnamed

import android.content.Context
import android.view.ViewGroup
import uk.co.quarator.smpan.PlayerController
import uk.co.quarator.smpan.SMPFacade

/**
 * A video notification's player: the SMP player (ImageTarget), the video source, the context and
 * the listener that hears the player view's visibility (CallbackDispatcher flag 10).
 */
class VideoController(
    override val player: ImageTarget,
    @JvmField val source: Any?,
    @JvmField val context: Context,
    @JvmField var listener: Any?,
) : ArticleState {

    override var lastPlayRequest: VideoPlayRequest? = null
        private set

    /**
     * Hears the video's end: the player view is no longer showing, which the visibility listener is
     * told (as CallbackDispatcher flag 10 tells it).
     */
    @Suppress("UNCHECKED_CAST")
    override val playerView: ImageTarget.Ended = ImageTarget.Ended {
        (listener as? (Boolean) -> Any?)?.invoke(false)
    }

    /** Makes the play request of the video and has the player load it. */
    override fun setupPlayer(videoId: String?, programmeId: String?, onError: Any?, options: PlayerOptions?) {
        val request = VideoPlayRequest(videoId, programmeId, onError, options)
        lastPlayRequest = request
        (player as MediaLoader).load(request)
    }

    /**
     * Shows the player in [container]: it plays on its own once ready when [autoPlay] is set, and the
     * end of the video is heard by [playerView]; the SMP player shows its video in it.
     */
    override fun attachPlayerView(container: ViewGroup, autoPlay: Boolean) {
        (player as? SMPFacade)?.attachView(container)
        (player as PlayerController).setAutoplay(autoPlay)
        player.addEndedListener(playerView)
    }
}
