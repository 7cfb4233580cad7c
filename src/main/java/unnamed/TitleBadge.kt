package unnamed

/**
 * Pairs a badge style (live or breaking) with its label; equality compares both fields.
 */
data class TitleBadge(
    val type: BadgeStyle,
    val label: String,
) {
    /** The badge's style under the name the item subtitle (ColorUtils2.ItemSubtitle) reads it by. */
    val kind: BadgeStyle
        get() = type
}
