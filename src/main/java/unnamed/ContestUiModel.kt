package unnamed

/** A contest as shown: chamber, name, tally, the seats-for-control label, the leader, seats, gains and the seats still open. */
data class ContestUiModel(
    val chamber: ChamberType,
    val name: String?,
    val tally: TallyUiModel,
    val controlLabel: String,
    val leader: LeaderUiModel?,
    val totalSeats: Int,
    val hasGains: Boolean,
    val remainingSeats: Int,
)
