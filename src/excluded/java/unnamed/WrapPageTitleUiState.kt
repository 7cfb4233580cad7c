package unnamed

/**
 * Class for wrap page title translations
 */
internal data class WrapPageTitleUiState(
    val english: String,
    val welsh: String,
    val arabic: String,
    val spanish: String,
    val hindi: String,
    val russian: String
)
