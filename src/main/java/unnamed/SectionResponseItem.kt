package unnamed

/**
 * A labelled section of an All Sport tab: its label, its response type ("popular" or "normal")
 * and its items.
 */
data class SectionResponseItem(
    val label: String,
    val type: String,
    val items: List<AllSportItem>,
)
