package unnamed

/** The constraints a ConstraintsController holds, as TaskDispatcher kind 4 hands them on. */
data class ConstraintsState(@JvmField val constraints: Any?)
