/*
 * Holds the text of an event block; spacing defaults to None vertically and Theme horizontally.
 */
package unnamed

internal data class EventBlockData(
    val title: String,
    val subtitle: String?,
    val schedule: String,
    val location: String?,
    val ctas: List<Cta>?,
    val additionalInfo: String?,
    val textLinks: List<TextLink>?,
    override val verticalOuterSpacing: SpacingMode = SpacingMode.None,
    override val horizontalOuterSpacing: SpacingMode = SpacingMode.Theme,
) : Topic2
