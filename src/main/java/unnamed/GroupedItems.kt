package unnamed

/**
 * The user's My Sport items in their three groups (an item may be in several); [sections] lists
 * the groups in the order shown: favourites, alerts, My Sport feed.
 */
data class GroupedItems(
    @JvmField val favourites: List<MySportItem>,
    @JvmField val alerts: List<MySportItem>,
    @JvmField val myFeed: List<MySportItem>,
) : GroupedState {
    val sections: List<List<MySportItem>>
        get() = listOf(favourites, alerts, myFeed)
}
