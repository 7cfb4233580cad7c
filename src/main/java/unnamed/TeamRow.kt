package unnamed

/** One team's row of a fixture card: its name, badge image, result and its two score texts. */
data class TeamRow(
    val name: String,
    val imageUrl: String?,
    val result: TeamResult,
    val primaryText: String?,
    val secondaryText: String?
)
