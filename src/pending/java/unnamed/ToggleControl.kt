package unnamed

/**
 * Tells its listeners of each new state it is given: the topics view model hands it every state
 * it takes, and the reorder presenter listens to refill its list.
 */
class ToggleControl(val kind: Byte) {
    @JvmField
    val listeners = ArrayList<Function1<Any?, Any?>>()

    fun onStateChanged(state: Any?) {
        for (listener in listeners.toList()) {
            listener.invoke(state)
        }
    }

    /** An onboarding topic row was toggled (ActionDispatcher4 kind 5): its listeners are told of it. */
    fun applyTopicState(state: TopicState2) = onStateChanged(state)
}
