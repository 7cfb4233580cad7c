package unnamed

/**
 * Where a head-to-head match stands.
 */
enum class MatchStatus {
    ABANDONED,
    CANCELLED,
    MID_EVENT,
    POST_EVENT,
    POSTPONED,
    PRE_EVENT,
    SUSPENDED,
}
