package unnamed

/**
 * One region's banner of the UK election panel.
 */
data class UkBannerModel(
    val region: String,
    val heading: String,
    val subheading: String?,
    val resultsChangeLabel: String?,
    val livePageButton: LinkButton2?,
    val resultsPageButton: LinkButton2?,
    val winnerFlash: UkWinnerFlashModel?,
    val scoreboard: UkScoreboardModel,
    val explainer: Explainer2?,
)
