package unnamed

/**
 * Class for wrap page title translations
 */
data class WrapPageTitleTranslations(
    val english: String,
    val welsh: String,
    val arabic: String,
    val spanish: String,
    val hindi: String,
    val russian: String
)
