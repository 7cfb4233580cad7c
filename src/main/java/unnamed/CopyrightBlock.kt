package unnamed

/**
 * The copyright line, by the year of the last update.
 */
data class CopyrightBlock(
    val year: Int,
) : ContentBlock
