package unnamed

/**
 * The image of a media page: the URL template its sized URLs are made from, the widths it comes
 * in (720 when the source lists none), its aspect ratio and the text read out for it.
 */
data class MediaImage(
    val urlTemplate: String,
    val widths: List<Int>,
    val aspectRatio: Any?,
    val contentDescription: String
)
