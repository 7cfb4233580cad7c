package unnamed

/** An aspect ratio, width over height. */
data class Ratio(val value: Float)
