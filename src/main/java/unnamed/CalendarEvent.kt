package unnamed

/**
 * What "add to calendar" puts in the calendar for a fixture: start and end in epoch seconds (the
 * end two hours after the start), whether the time is still to be confirmed ("TBC"), the title,
 * the two teams and the broadcast label.
 */
data class CalendarEvent(
    val startSeconds: Long,
    val endSeconds: Long,
    val timeToBeConfirmed: Boolean,
    val title: String?,
    val homeTeam: String?,
    val awayTeam: String?,
    val broadcastLabel: String?
)
