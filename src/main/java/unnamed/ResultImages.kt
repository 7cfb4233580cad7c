package unnamed

/**
 * A search result's layered image as the result card draws it: its aspect ratio and its layers
 * (ImageLayer), drawn in order over one another.
 */
data class ResultImages(@JvmField val size: Float, @JvmField val layers: List<*>)
