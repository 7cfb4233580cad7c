package unnamed

/**
 * One playable rendition in a media manifest: its format, its bitrate and where it is served.
 * applyNames records the names of the formats the player supports, in preference order, on the
 * track chosen to play (TaggedHolder3.onResolved).
 */
class Track(
    @JvmField val format: Format,
    @JvmField val bitrate: Int,
    @JvmField val url: String,
) {
    @JvmField
    var supportedFormatNames: List<String> = emptyList()

    fun applyNames(names: Array<String>) {
        supportedFormatNames = names.toList()
    }
}
