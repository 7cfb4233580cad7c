package unnamed

/** A media player's event, under the short name the shrunk player code uses. */
enum class uwa {
    PAGE_PLAYING_EVENT,
}
