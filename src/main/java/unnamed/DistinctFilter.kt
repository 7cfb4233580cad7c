package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Lets a value through only when it differs from the current one. */
class DistinctFilter(@JvmField val current: StateFlow<*>)
