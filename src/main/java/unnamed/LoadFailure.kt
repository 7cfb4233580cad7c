package unnamed

/** A load that failed with [error] (the screens map it to their error state). */
data class LoadFailure(@JvmField val error: Any?) : LoadResult()
