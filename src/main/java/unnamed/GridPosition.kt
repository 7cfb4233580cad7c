package unnamed

/** The row and column of an item in a grid (read out as its collection position). */
data class GridPosition(@JvmField val row: Int, @JvmField val column: Int)
