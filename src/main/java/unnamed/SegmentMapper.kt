package unnamed

/** Turns a video's segments into the playlist's; a video without segments gives none. */
object SegmentMapper {
    @JvmStatic
    fun map(segments: List<*>?): List<Any?> = segments?.toList() ?: emptyList()
}
