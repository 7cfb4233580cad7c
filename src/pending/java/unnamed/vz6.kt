package unnamed

/** A media player's state, under the short name the shrunk player code uses (SharedComponentHolder kind 10 starts PLAYING and reports STOPPED). */
enum class vz6 {
    PLAYING,
    STOPPED,
}
