package unnamed

/**
 * The counting status and party counts of a US banner.
 */
data class UsScoreboardModel(
    val status: CountingState?,
    val statusText: String?,
    val counts: List<UsCountModel>,
)
