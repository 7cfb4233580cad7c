package unnamed

/**
 * One fixture as a card: the status style, the two team rows (in the order CardMapper sorted
 * them), the header, title and texts, and what the broadcast and calendar taps hand on.
 */
data class FixtureCard(
    val style: Any,
    val firstTeam: TeamRow,
    val secondTeam: TeamRow,
    val header: FixtureHeader,
    val title: String?,
    val primaryText: String?,
    val secondaryText: String?,
    val broadcast: PayloadBundle?,
    val calendar: PayloadBundle?
)
