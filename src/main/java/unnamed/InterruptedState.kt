package unnamed

/** The playback state machine's state after an interruption. */
class InterruptedState(
    @JvmField val counter: PlaybackCounter,
    @JvmField val machine: StateMachine,
    @JvmField val kind: Int,
)
