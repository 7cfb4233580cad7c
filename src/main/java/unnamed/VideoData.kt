package unnamed

/** A video: its id, title, source (a media source, or an ImagePlaceholder), segments, metadata and duration in seconds. */
class VideoData(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val source: Any,
    @JvmField val segments: List<*>?,
    @JvmField val metadata: Any?,
    @JvmField val duration: Int,
)
