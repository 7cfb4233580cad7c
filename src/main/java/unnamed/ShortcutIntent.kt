package unnamed

/** A launcher shortcut for the page at [url]. */
data class ShortcutIntent(val url: String) : HandledIntent()
