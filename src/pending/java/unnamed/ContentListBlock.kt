package unnamed

/**
 * A bulleted or numbered list of styled texts.
 */
data class ContentListBlock(
    val items: List<StyledText>,
    val ordering: ListOrderingStyle,
) : ContentBlock
