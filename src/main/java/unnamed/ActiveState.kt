package unnamed

/** The playback state machine's active state. */
class ActiveState(
    @JvmField val counter: PlaybackCounter,
    @JvmField val machine: StateMachine,
    @JvmField val restarted: Boolean,
)
