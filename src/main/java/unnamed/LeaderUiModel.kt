package unnamed

/** The leading party as shown: its name and the colours that parse. */
data class LeaderUiModel(
    val name: String?,
    val secondaryColor: String?,
    val primaryColor: String?,
)
