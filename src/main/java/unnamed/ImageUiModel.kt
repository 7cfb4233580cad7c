package unnamed

/** An image as shown: URL, widths, aspect ratio and accessible text. */
data class ImageUiModel(
    val url: String?,
    val widths: List<*>,
    val aspectRatio: Float?,
    val altText: String?,
)
