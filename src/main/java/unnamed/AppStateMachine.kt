/*
 * Tracks the current PlayerState and moves between states in a fixed order. The old state resigns
 * and deregisters, the new one registers, the events are posted, and then the new state becomes
 * active. currentState must be set before transitionTo or toString is called.
 */
package unnamed

class AppStateMachine (
        val stateListener: EventBus) {
    lateinit var currentState: PlayerState
    @JvmField var playbackRate: PlaybackRate = PlaybackRate()

    fun transitionTo(state: PlayerState) {
        val previousState = currentState
        val event = PlayerStateEvent(state, currentState)
        currentState.resignActive()
        currentState.deregisterProducer()
        currentState = state
        currentState.registerProducer()
        stateListener.post(event)
        // Example: moving between two instances of the same state class posts only the
        // PlayerStateEvent, not the state itself.
        val isDifferentState = (previousState.javaClass != state.javaClass)
        if (isDifferentState) {
            stateListener.post(currentState)
        }
        currentState.becomeActive()
    }

    override fun toString() = currentState.javaClass.simpleName
}
