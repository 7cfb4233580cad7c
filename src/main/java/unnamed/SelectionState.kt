package unnamed

/**
 * What is selected on a screen whose view model observes its source by the selection's keys
 * (SuspendLambdaWrapper's selection mode: an active selection's items give the keys, anything else
 * none). The SelectionState.java outside the cluster (buffer, enabled, index) is another class.
 */
interface SelectionState {
    companion object {
        /** Nothing selected (the Shorts screen with no clip open). */
        @JvmField
        val NONE: SelectionState = object : SelectionState {}
    }
}

/** A selection with its [items]. */
data class ActiveSelection(@JvmField val items: List<*>) : SelectionState
