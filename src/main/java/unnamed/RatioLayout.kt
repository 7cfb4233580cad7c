package unnamed

/** A card container laid out at a fixed aspect [ratio]. */
data class RatioLayout(val ratio: Ratio)
