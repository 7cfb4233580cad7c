package unnamed

/**
 * An image loaded from [url] (the All Sport item's first image). The second value is null at its
 * one use (ComposeLayoutHelper); what it holds is not shown: kept as the image's content description.
 */
data class UrlImageSource(@JvmField val url: String, @JvmField val contentDescription: String?) : ImageSource
