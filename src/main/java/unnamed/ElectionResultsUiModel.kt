package unnamed

/** The election results panel as shown. */
data class ElectionResultsUiModel(
    val header: ElectionHeader,
    val contests: List<ContestUiModel>,
    val links: List<LinkUiModel>,
    val promo: PromoUiModel?,
    val displayState: PanelState,
)
