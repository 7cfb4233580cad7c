package unnamed

/**
 * The Float supplier SwitchTask's variant 25 reads (an alpha: 1 when the value is at or above 1,
 * else 0.3). Nothing else in the tree names it; the shape is what that one read shows.
 */
typealias ea4 = () -> Float
