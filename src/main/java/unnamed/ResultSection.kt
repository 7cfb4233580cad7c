package unnamed

/** One section of the search tab's results, in the order shown. */
data class ResultSection(@JvmField val items: List<Node2>)
