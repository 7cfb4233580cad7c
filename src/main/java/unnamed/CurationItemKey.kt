package unnamed

/** The curation and item a curation screen shows ("placeholder" where the link gives none). */
data class CurationItemKey(@JvmField val curationId: String, @JvmField val itemId: String)
