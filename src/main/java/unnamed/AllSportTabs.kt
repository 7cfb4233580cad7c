package unnamed

/**
 * The All Sport screen's three tabs, as AllSportTabsMapper builds them from the response: the
 * featured sections ("Around the UK", "Top Sport"), the A to Z sections, and the teams of the
 * first league.
 */
data class AllSportTabs(
    val featured: List<SectionResponseItem>,
    val atoZ: List<SectionResponseItem>,
    val teams: List<AllSportItem>,
)
