package unnamed

/** The player's playback state machine: the state it is in (ActiveState, InterruptedState, RestartedState). */
class StateMachine {
    @JvmField
    var state: Any? = null
}
