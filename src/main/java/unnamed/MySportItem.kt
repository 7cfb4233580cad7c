package unnamed

/** One item of the user's My Sport: whether it is a favourite, has alerts, and is in the My Sport feed. */
data class MySportItem(
    @JvmField val id: String,
    @JvmField val isFavourite: Boolean,
    @JvmField val hasAlerts: Boolean,
    @JvmField val inMyFeed: Boolean,
)
