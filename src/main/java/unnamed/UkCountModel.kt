package unnamed

/**
 * One party's count and change in a UK scoreboard.
 */
data class UkCountModel(
    val party: UkPartyModel,
    val count: Int,
    val countAccessibleDescription: String,
    val change: Int?,
    val changeAccessibleDescription: String?,
)
