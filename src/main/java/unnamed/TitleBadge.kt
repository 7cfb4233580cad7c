package unnamed

/**
 * Pairs a badge style (live or breaking) with its label; equality compares both fields.
 */
data class TitleBadge(
    val type: BadgeStyle,
    val label: String,
)
