package unnamed

/**
 * The header of a media page (TaggedWrapper.buildMediaBlocks): the item id, its date, the action
 * that starts playback, the caption and the media badge.
 */
data class MediaHeader(
    val id: Any?,
    val dateInfo: Any?,
    val launch: Any?,
    val caption: String?,
    val badge: MediaBadge
)
