package unnamed

/**
 * Groups the featured, A to Z and Premier League content of one load.
 */
internal data class AllSportContent(
    val featured: ContentLoadedItem,
    val atoZ: ContentLoadedItem,
    val premierLeague: List<ContentCollection>,
)
