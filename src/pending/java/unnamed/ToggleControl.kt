package unnamed

import uk.co.quarator.android.editmytopics.FollowsDataState

/**
 * Tells its listeners of each new state it is given: the topics view model hands it every state
 * it takes (each a FollowsDataState), and the reorder and edit-topics presenters listen to it.
 */
class ToggleControl(val kind: Byte) {
    @JvmField
    val listeners = ArrayList<Function1<in FollowsDataState, Any?>>()

    fun onStateChanged(state: Any?) {
        for (listener in listeners.toList()) {
            listener.invoke(state as FollowsDataState)
        }
    }

    /** An onboarding topic row was toggled (ActionDispatcher4 kind 5): its listeners are told of it. */
    fun applyTopicState(state: TopicState2) = onStateChanged(state)
}
