package unnamed

/** A playlist: its entries and segments. */
class VideoPlaylist(
    @JvmField val items: List<NamedVideo>,
    @JvmField val segments: List<Any?>,
)
