package unnamed

/** A transfer under way; a state with a higher [level] replaces one with a lower level. */
data class ProgressState(@JvmField val level: Int) : LoadState

/**
 * The level a load state ranks at when a new state is weighed against a progress step
 * (DelegatingAdapter.2 updateState): a progress step ranks at its own level, any other state
 * (completed, failed) after every step, so it replaces a state still in progress.
 */
val LoadState.level: Int
    get() = (this as? ProgressState)?.level ?: Int.MAX_VALUE
