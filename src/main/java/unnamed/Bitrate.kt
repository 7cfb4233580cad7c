package unnamed

/** A media encoding's bitrate. */
data class Bitrate(val value: Int)
