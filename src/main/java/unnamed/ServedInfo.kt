package unnamed

/** How a search result was shown when it was served (its analytics event carries it). */
data class ServedInfo(@JvmField val visibleFraction: Float)
