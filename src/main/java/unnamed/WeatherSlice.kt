package unnamed

/**
 * What the tablet weather card shows (UiHelpers2.WeatherSliceTablet): its texts, the weather icon
 * and whether the card is highlighted. Where the page builds it is not in the tree.
 */
data class WeatherSlice(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val summary: String?,
    @JvmField val detail: String?,
    @JvmField val caption: String?,
    @JvmField val iconRes: Int,
    @JvmField val highlighted: Boolean,
)
