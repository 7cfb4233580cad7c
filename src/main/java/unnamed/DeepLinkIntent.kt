package unnamed

/** A VIEW intent for [url]; [referrer] names the app or page it came from, when the intent says. */
data class DeepLinkIntent(val url: String, val referrer: String?) : HandledIntent()
