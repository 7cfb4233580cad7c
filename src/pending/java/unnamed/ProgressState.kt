package unnamed

/** A transfer under way; a state with a higher [level] replaces one with a lower level. */
data class ProgressState(@JvmField val level: Int) : LoadState
