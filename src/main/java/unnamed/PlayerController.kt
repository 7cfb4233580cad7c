package unnamed

import android.content.res.Resources
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The player the media service drives: what it plays, the buses it reports changes on, and its
 * commands. The media session and the notification read it; the session callback and the
 * notification's actions command it.
 */
interface PlayerController {
    val playback: Playback?

    /** Reports a change of the playback state. */
    val playerEventBroadcaster: ListenerBus

    /** Reports a change of the programme's metadata. */
    val timelineStateLoader: ListenerBus

    /** Reports a change of the position. */
    val positionController: ListenerBus

    /** Reports the end of the current source. */
    val currentInput: ListenerBus

    fun play()

    /** Plays, whatever the reason (the notification's play action gives NOTIFICATION_PLAY: SwitchingBroadcastReceiver kind 5). */
    fun play(reason: ForegroundReason) = play()

    fun pause()

    fun stop()

    /** The media service could not start for playback: the reason it was started for and the state the player would have begun in. */
    fun onServiceStartFailed(reason: ForegroundReason, initialState: PlaybackState, exception: IllegalStateException)

    class Playback(val state: PlaybackState?, val currentProgramme: Programme?)

    class Programme(
        val resources: Resources,
        val title: String?,
        val artist: String?,
        val isReplay: Boolean?,
        val durationInSeconds: Long?,
        val positionInSeconds: Long?,
        val posterUrl: String?,
    )

    /** Listeners called, in the order added, each time the player reports on this bus. */
    class ListenerBus {
        constructor()

        /** The page's playback router builds its buses with a role number the bus does not use. */
        constructor(@Suppress("UNUSED_PARAMETER") role: Int)

        /** The same, with the role as a byte (SharedComponentHolder's kind-10 player). */
        constructor(role: Byte) : this(role.toInt())

        val listeners = CopyOnWriteArrayList<() -> Unit>()

        fun report() = listeners.forEach { it() }

        /** Hands a child service's event on to this bus's listeners (the router's forwarders, FragmentActionFunction kinds 0 to 2). */
        fun flush() = report()
    }
}
