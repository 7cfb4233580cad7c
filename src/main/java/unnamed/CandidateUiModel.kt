package unnamed

/** A party's result as shown: seats, net seats (seats less gains), the candidate, votes, share and gains. */
data class CandidateUiModel(
    val party: PartyUiModel,
    val seats: Int,
    val netSeats: Int,
    val candidateName: String?,
    val voteCount: Long?,
    val voteShare: Double?,
    val gainedSeats: Int?,
    val imageUrl: String?,
    val percentage: Double?,
)
