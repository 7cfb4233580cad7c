package unnamed

/** A screen or item became visible or hidden. */
data class VisibilityChange(@JvmField val isVisible: Boolean)
