package unnamed

/** The playback state machine's state after a restart. */
class RestartedState(
    @JvmField val counter: PlaybackCounter,
    @JvmField val machine: StateMachine,
    @JvmField val kind: Int,
)
