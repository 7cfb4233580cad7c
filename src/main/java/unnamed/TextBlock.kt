package unnamed

import unnamed.AnnotatedText2 as StyledText

/**
 * A text container of a page: crosshead or body text, with its mapped styled text.
 */
data class TextBlock(
    val type: TextKind,
    val text: StyledText,
) : ContentBlock
