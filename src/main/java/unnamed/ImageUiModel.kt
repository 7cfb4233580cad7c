package unnamed

/** An image as shown: the first commit's DisplayImage, under the name DelegatingAdapter.mapMediaItem uses. */
typealias ImageUiModel = DisplayImage

/** The image mapMediaItem makes from a media item's image: a missing URL is "" (as its placeholder's), the widths as read. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ImageUiModel(url: String?, widths: List<*>, aspectRatio: Float?, altText: String?) =
    DisplayImage(url ?: "", widths as List<Int>, aspectRatio, altText)
