package unnamed

/**
 * One field of expertise of a contributor.
 */
data class ExpertiseModel(
    val text: StyledText,
)
