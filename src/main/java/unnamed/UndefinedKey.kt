package unnamed

/** The key of a curation screen opened without a link. */
data class UndefinedKey(@JvmField val id: String)
