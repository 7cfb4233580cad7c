package unnamed

/**
 * A text with the description read out in its place.
 */
data class AccessibleText(
    val text: String,
    val accessibleDescription: String,
)
