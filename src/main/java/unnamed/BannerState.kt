package unnamed

/**
 * What a banner shows, as SharedUtils.bannerHost reads it from its controller's state: whether the
 * banner is visible. Nothing else of it is read in the tree.
 */
data class BannerState(@JvmField val visible: Boolean)
