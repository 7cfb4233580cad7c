package unnamed

/** The badge of a media page's header: the media kind and its label ("Video", "Audio"). */
data class MediaBadge(val kind: MediaBadgeKind, val label: String)
