package unnamed

/**
 * The counting status and party counts of a UK banner.
 */
data class UkScoreboardModel(
    val status: UkCountStatus?,
    val statusText: String?,
    val counts: List<UkCountModel>,
)
