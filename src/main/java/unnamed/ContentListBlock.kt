package unnamed

import unnamed.AnnotatedText2 as StyledText

/**
 * A bulleted or numbered list of styled texts.
 */
data class ContentListBlock(
    val items: List<StyledText>,
    val ordering: ListOrderingStyle,
) : ContentBlock
