package unnamed

/**
 * The explainer of an election panel: its label, the title of its content and the content as text blocks.
 */
data class ExplainerModel(
    val label: String,
    val labelAccessibleDescription: String,
    val contentTitle: String,
    val content: List<TextBlock>,
)
