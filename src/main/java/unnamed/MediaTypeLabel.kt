package unnamed

/** The kind of media (audio or video) and the text that names it on a card. */
data class MediaTypeLabel(val kind: MediaType2, val text: String)
