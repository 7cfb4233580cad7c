package unnamed

/**
 * One party's count, change, uncontested count and share of seats in a US scoreboard.
 */
data class UsCountModel(
    val party: UsPartyModel,
    val count: Int,
    val countAccessibleDescription: String?,
    val change: Int?,
    val changeAccessibleDescription: String?,
    val notContestedCount: Int?,
    val notContestedCountAccessibleDescription: String?,
    val seatsShare: Float?,
)
