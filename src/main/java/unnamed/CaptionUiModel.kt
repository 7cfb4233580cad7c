package unnamed

/** A caption as shown: its text and spans. */
data class CaptionUiModel(
    val text: String,
    val spans: List<Any?>,
)
