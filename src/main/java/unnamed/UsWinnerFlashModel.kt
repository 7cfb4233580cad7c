package unnamed

/**
 * The winner flash of a US banner and the winning party.
 */
data class UsWinnerFlashModel(
    val text: String,
    val party: UsPartyModel,
)
