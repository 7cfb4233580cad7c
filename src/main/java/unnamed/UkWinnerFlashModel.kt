package unnamed

/**
 * The winner flash of a UK banner, with its colours and optional image.
 */
data class UkWinnerFlashModel(
    val text: String,
    val textColor: String,
    val backgroundColor: String,
    val image: ImageSourceData?,
)
