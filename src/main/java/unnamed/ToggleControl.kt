package unnamed

import uk.co.quarator.android.editmytopics.FollowsDataState

/**
 * Tells its listeners of each new state it is given: the topics view model hands it every state
 * it takes (each a FollowsDataState), and the reorder and edit-topics presenters listen to it.
 */
class ToggleControl(val kind: Byte) {
    /** Each is handed a FollowsDataState; Java sees Function1<? super FollowsDataState, ...> (FollowReorderPresenter adds a Function1 over Any?). */
    @JvmField
    val listeners = ArrayList<Function1<@JvmWildcard FollowsDataState, Any?>>()

    /** The last state it was given (null before the first). */
    var state: Any? = null
        private set

    fun onStateChanged(state: Any?) {
        this.state = state
        for (listener in listeners.toList()) {
            listener.invoke(state as FollowsDataState)
        }
    }

    /** An onboarding topic row was toggled (ActionDispatcher4 kind 5): its listeners are told of it. */
    fun applyTopicState(state: TopicState2) = onStateChanged(state)

    /**
     * Tells its listeners of the last state again (ActionDispatcher4 kind 26, once the search's
     * handlers have the new remote config); nothing is sent before a first state.
     */
    fun refresh() {
        val current = state ?: return
        onStateChanged(current)
    }
}
