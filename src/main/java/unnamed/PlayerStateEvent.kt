package unnamed

/** Posted on every transition of the player's state machine, from [previousState] to [state]. */
class PlayerStateEvent(@JvmField val state: PlayerState, @JvmField val previousState: PlayerState) {
    override fun toString(): String =
        "PlayerStateEvent(state=${state.javaClass.simpleName}, previousState=${previousState.javaClass.simpleName})"
}
