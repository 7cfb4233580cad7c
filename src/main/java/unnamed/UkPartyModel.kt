package unnamed

/**
 * A UK party with its code and colours.
 */
data class UkPartyModel(
    val name: String,
    val code: String,
    val backgroundColor: String?,
    val textColour: String?,
)
