package unnamed

/** Where and how the player asks the media selector for a stream. */
class MediaSelectorConfig(
    val deviceDescription: String,
    val baseUrl: String,
    val userAgent: String,
    val mediaSet: String,
    val options: SelectorOptions,
) {
    /** The selector URL, sent to the host override when one is set. */
    val url: String get() = UrlSettings.resolve(baseUrl)
}
