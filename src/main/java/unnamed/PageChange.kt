package unnamed

/**
 * Tells the homepage screen which page of the pager is now selected.
 */
data class PageChange(
    val page: Int,
)
