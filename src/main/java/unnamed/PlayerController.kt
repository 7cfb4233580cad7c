package unnamed

import android.content.res.Resources

/**
 * The player as the media session sees it: what it plays and where, the lists of listeners for its
 * state, metadata, position and end of source, and the commands the session sends it.
 */
class PlayerController {

    /** What is loaded, or null when nothing is. */
    var playback: Playback? = null

    val playerEventBroadcaster = Listeners()
    val timelineStateLoader = Listeners()
    val positionController = Listeners()
    val currentInput = Listeners()

    fun play() = moveTo(PlaybackState.PLAYING)

    fun pause() = moveTo(PlaybackState.PAUSED)

    fun stop() = moveTo(PlaybackState.STOPPED)

    private fun moveTo(state: PlaybackState) {
        val current = playback ?: return
        if (current.state == state) return
        current.state = state
        playerEventBroadcaster.fire()
        if (state == PlaybackState.STOPPED) {
            currentInput.fire()
        }
    }

    /** The loaded programme and the player's state with it. */
    class Playback(var state: PlaybackState, val currentProgramme: Programme?)

    /** A programme's details as the player notification and the media session show them. */
    class Programme(
        val resources: Resources,
        val title: String?,
        val artist: String?,
        val isReplay: Boolean?,
        val durationInSeconds: Long?,
        val posterUrl: String?,
        var positionInSeconds: Long?,
    )

    class Listeners {
        val listeners: MutableList<() -> Unit> = java.util.concurrent.CopyOnWriteArrayList()

        fun fire() {
            for (listener in listeners) listener()
        }
    }
}
