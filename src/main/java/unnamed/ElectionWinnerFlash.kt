/*
 * Text of an election winner flash with optional background and text colours.
 */
package unnamed

public data class ElectionWinnerFlash(
    val text: String,
    val backgroundColor: String?,
    val textColour: String?
)
