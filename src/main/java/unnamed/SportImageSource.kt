package unnamed

/**
 * An image as a sport page gives it: the url template, its aspect ratio, whether the url expects
 * a width, and the widths the image service can serve.
 */
data class SportImageSource(
    val url: String,
    val aspectRatio: Float,
    val expectsWidth: Boolean,
    val supportedWidths: List<Int>,
)
