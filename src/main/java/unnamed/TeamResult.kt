package unnamed

/** How a fixture went for one team: won, lost, or neither (a draw or no result yet). */
enum class TeamResult {
    Win,
    Lose,
    Neutral
}
