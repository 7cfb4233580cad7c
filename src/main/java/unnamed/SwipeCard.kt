package unnamed

/** A card the user can swipe: its [id], and whether it is the active (front) card. */
open class SwipeCard(@JvmField val id: String, @JvmField val isActive: Boolean)
