package unnamed

/**
 * One playable rendition in a media manifest: its format, its bitrate and where it is served.
 * applyNames is handed the names of the formats the player supports, in preference order, on the
 * track chosen to play (TaggedHolder3.onResolved); nothing reads them, so none is kept.
 */
class Track(
    @JvmField val format: Format,
    @JvmField val bitrate: Int,
    @JvmField val url: String,
) {
    fun applyNames(names: Array<String>) {
    }
}
