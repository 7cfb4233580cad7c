package unnamed

/** Where a search result came from, as its analytics events report it. */
data class ResultMeta(@JvmField val source: String?)
