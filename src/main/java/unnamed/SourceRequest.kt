package unnamed

/**
 * What the player's view shows (PlayerController2's view state; AuthUrlBuilder builds one from its
 * parts): the selected source and session (none at first), the subtitles state, the sequence of
 * items played, whether a language is chosen and which, and the items offered. The code names no
 * field; the names follow the builder's.
 */
data class SourceRequest(
    @JvmField val config: Any?,
    @JvmField val session: Any?,
    @JvmField val subtitles: Any?,
    @JvmField val sequence: List<*>,
    @JvmField val hasLanguage: Boolean,
    @JvmField val languageCode: Any?,
    @JvmField val items: List<*>,
)
