package unnamed

/**
 * One chamber's banner of the US panel; totalSeats is 0 when the item gives none.
 */
data class UsBannerModel(
    val chamber: Chamber,
    val title: String,
    val totalSeats: Int,
    val midpointLabel: String?,
    val winnerFlash: UsWinnerFlashModel?,
    val scoreboard: UsScoreboardModel,
)
