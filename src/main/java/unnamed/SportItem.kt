package unnamed

/** One of the user's My Sport items as the edit screen saves it: its resource id and whether it is followed. */
data class SportItem(@JvmField val id: String, @JvmField val followed: Boolean)
