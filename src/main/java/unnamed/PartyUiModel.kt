package unnamed

/** A party as the results panel shows it: colours that parse, or null, and the party code's name. */
data class PartyUiModel(
    val name: String?,
    val primaryColor: String?,
    val secondaryColor: String?,
    val code: String,
)
