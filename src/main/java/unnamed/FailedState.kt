package unnamed

/** A failed transfer, and why; any new state replaces it. */
data class FailedState(@JvmField val error: Throwable?) : LoadState
