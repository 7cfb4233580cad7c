package unnamed

/** A statistics event of the web page's player (the code shows only the page's playback starting). */
enum class PlayerStatsEvent {
    PAGE_PLAYING_EVENT,
}
