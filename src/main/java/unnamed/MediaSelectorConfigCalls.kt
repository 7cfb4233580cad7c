package unnamed

/**
 * The media selector config as MultiHolder's fetch (kind 11) calls it: methods over the in-build
 * [MediaSelectorConfig]'s properties(one line each keeps the caller).
 */
fun MediaSelectorConfig.userAgent(): String = userAgent

/** The selector URL, with the host override when one is set ([MediaSelectorConfig.url]). */
fun MediaSelectorConfig.baseUrl(): String = url

fun MediaSelectorConfig.mediaSet(): SelectedMediaSet = SelectedMediaSet(mediaSet)

/**
 * The config's own request parameters: the in-build config holds none besides the media set and
 * user agent, which the fetch reads on their own, so the query is empty.
 */
fun MediaSelectorConfig.parameters(): MediaSelectorRequest.Query = MediaSelectorRequest.Query(emptyMap())

/** The in-build config is built complete and never changes: there is nothing left to prepare. */
fun MediaSelectorConfig.prepare() = Unit

/** The media set a config asks for, by name. */
class SelectedMediaSet(@JvmField val name: String)
