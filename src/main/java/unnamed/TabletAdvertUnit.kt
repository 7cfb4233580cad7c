package unnamed

/**
 * The ad unit id the ads config names for tablets.
 */
data class TabletAdvertUnit(@JvmField val unitId: String)
