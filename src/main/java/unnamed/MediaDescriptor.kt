package unnamed

/** Whether the media being played is a live stream or on-demand content. */
enum class MediaDescriptor {
    ON_DEMAND,
    LIVE
}
