package unnamed

/** The kind of media a media page plays, as its badge shows it. */
enum class MediaBadgeKind {
    Video,
    Audio
}
