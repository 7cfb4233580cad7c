package unnamed

import unnamed.AnnotatedText2 as StyledText

/**
 * One field of expertise of a contributor.
 */
data class ExpertiseModel(
    val text: StyledText,
)
