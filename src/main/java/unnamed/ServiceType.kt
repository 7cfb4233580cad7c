package unnamed

/**
 * Which child playback service the page's playback router (PlaybackServiceRouter) drives, in its
 * order: none of the page's own (the media controller), the web page's, the download's.
 */
enum class ServiceType {
    NONE,
    WEB,
    DOWNLOAD
}
