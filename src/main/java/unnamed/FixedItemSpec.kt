package unnamed

/**
 * An item spec that is the same at every index (ConfigHolder6's (Float, Float) constructor builds
 * it). What the two values measure is not shown in the tree.
 */
data class FixedItemSpec(@JvmField val first: Float, @JvmField val second: Float) : ItemSpec
