package unnamed

/**
 * A US party with its code and colours.
 */
data class UsPartyModel(
    val name: String,
    val code: PartyCode,
    val backgroundColor: String?,
    val textColour: String?,
)
