package unnamed

/**
 * A media-session controller of the player (CaseInvokeFunction cases 2-10: bound references to
 * its play / updateSession / prepare+updateSession / stop, and the pause on loss of focus that
 * also takes down the player notification, id 67890, as MediaSessionController does in the build).
 * No implementer or creator of these cases stands in the tree: the members are the ones called.
 */
interface PlayerController3 {
    /** The player being controlled, null before it is bound. */
    val player: BoundPlayer?

    /** The player notification, null while none was built. */
    val notifier: Notifier?

    fun play()

    fun updateSession()

    fun prepare()

    fun stop()

    /** What the controller reads of the bound player: its state machine, and pause. */
    interface BoundPlayer {
        val stateMachine: StateMachine?

        fun pause()
    }

    interface StateMachine {
        fun currentState(): PlaybackState?
    }

    /** The posted player notification: whether it shows, and the manager it is posted through. */
    interface Notifier {
        var isShown: Boolean
        val notificationManager: Any?
    }
}
