package unnamed

/**
 * The day, time and short date of a head-to-head match.
 */
data class MatchDate(
    val day: Weekday,
    val time: String,
    val shortDate: String,
)
