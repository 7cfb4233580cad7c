package unnamed

/**
 * Whether a media item is video or audio.
 */
enum class MediaSourceKind {
    VIDEO,
    AUDIO,
}
