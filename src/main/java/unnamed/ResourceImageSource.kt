package unnamed

/**
 * An image drawn from the drawable resource [resId] (the sport's icon, or the fallback icon when
 * none is registered). The second value is null at its one use (ComposeLayoutHelper); what it holds
 * is not shown: kept as the image's content description, as in [UrlImageSource].
 */
data class ResourceImageSource(@JvmField val resId: Int, @JvmField val contentDescription: String?) : ImageSource
