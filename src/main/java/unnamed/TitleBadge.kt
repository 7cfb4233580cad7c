package unnamed

/**
 * Pairs a badge type with its title; equality compares both fields.
 */
data class TitleBadge(
    val type: BadgeType,
    val title: String,
)
