package unnamed

/** Told the encoding (bitrate, frame rate) of the media being played. */
fun interface MediaEncodingListener {
    fun onInfo(info: PlayerInfo)

    /** The same, as SMPListenerAdapter tells it. */
    fun onMediaEncoding(info: PlayerInfo) = onInfo(info)
}
