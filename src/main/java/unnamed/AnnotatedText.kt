package unnamed

/**
 * A text of the app's content with its styled and linked stretches (SportAppAdapter: a text block's title and body;
 * toRanges maps each of [spans] to a range of [text]). Compose's own annotated string, which other files name
 * under this name, is androidx.compose.ui.text.AnnotatedString.
 */
data class AnnotatedText(@JvmField val text: String, @JvmField val spans: List<*>)
