package unnamed

/** A playlist entry: the video and the simple name of its source type. */
class NamedVideo(
    @JvmField val video: VideoData,
    @JvmField val typeName: String,
)
