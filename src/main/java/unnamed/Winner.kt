package unnamed

/**
 * Who currently wins a head-to-head match.
 */
enum class Winner {
    HOME,
    AWAY,
    DRAW,
}
